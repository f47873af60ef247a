/*
 * Holds one message entry as a plain mutable bean. Each field is written and read only through its
 * setter and getter, with no checks, so a null string or any int passes through exactly as given.
 */
package com.mellarex.aishangjia.model.bean;

/**
 * One message of the user. read is a number (1 read, 0 unread), so isRead returns an int.
 */
public class MineListBean {

    private int id;
    private String title;
    private String content;
    private String time;
    private String linkUrl;
    private int read;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    /**
     * Returns the stored int unchanged, not a boolean, so callers compare it to a number; a bean
     * that was never set returns 0.
     */
    public int isRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

}
