/*
 * A mutable holder of one row's id, type and title, with a getter and a setter for each and no
 * checks. id stays zero until it is set.
 */
package noval.reader.lfive.entity;

/**
 * A copyable line of one novel type (wenanmodel in dictionary.db).
 */
public class WenAnModel {
    private long id;
    private String type;
    private String title;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
