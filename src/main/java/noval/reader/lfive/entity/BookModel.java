package noval.reader.lfive.entity;

import org.litepal.LitePalSupport;

/**
 * A book imported onto the shelf: its title and the path of its text in the app's files folder.
 */
public class BookModel extends LitePalSupport {
    private long id;
    private String title;
    private String path;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
