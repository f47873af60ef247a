/*
 * Holds one article entry: id, title, time, link and content, each set and read back unchanged.
 * Unlike NeighborListBean it is not Serializable, so it cannot be passed as a serialized object.
 */
package com.mellarex.aishangjia.model.bean;

/**
 * One article of the neighbourhood construction list.
 */
public class NeighborListBean2 {

    private int id;
    private String title;
    private String time;
    /**
     * linkUrl is kept as given; no URL check is made here.
     */
    private String linkUrl;
    private String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
