/*
 * Holds one happy-list article as mutable fields with a getter and setter each and no checks. Its
 * fields match the daily-list bean's one for one, though the two types are not related and one
 * cannot stand for the other.
 */
package com.mellarex.aishangjia.model.bean;

/**
 * One article of the happy list.
 */
public class HappyListBean {

    private int id;
    private String title;
    /**
     * Kept as given text; nothing here loads or checks the picture.
     */
    private String pic;
    private String time;
    private String linkUrl;
    private String typeName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

}
