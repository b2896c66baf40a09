/*
 * A plain holder of six String fields, each with a getter and a setter. Implementing Serializable
 * lets the whole object go into an Intent or Bundle as one extra, and String fields need no
 * further setup for that.
 */
package noval.reader.lfive.entity;

import java.io.Serializable;

/**
 * A book row of dictionary.db, passed whole to the details screen.
 */
public class DataModel implements Serializable {
    /**
     * Every field stays null until its setter runs. No field is checked or given a default here.
     */
    private String title;
    private String img;
    private String content;
    private String des;
    private String name;
    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
