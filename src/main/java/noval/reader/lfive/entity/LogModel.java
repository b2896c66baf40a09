package noval.reader.lfive.entity;

import org.litepal.LitePalSupport;

import java.io.Serializable;
import java.util.Date;

/**
 * A novel the user wrote, stored by LitePal. Serializable, it goes to LogActivity as the "model"
 * extra, id included.
 */
public class LogModel extends LitePalSupport implements Serializable {
    private long id;
    private String title;
    private String content;
    private String img;
    private Date date;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
