/*
 * Holds one notice entry: id, title, content, time, a read flag and a URL, each read and written
 * as given. An unset url stays null.
 */
package com.mellarex.aishangjia.model.bean;

/**
 * One notice of the community.
 */
public class NoticeListBean {

    private int id;
    private String title;
    private String content;
    private String time;
    /**
     * read is a boolean here, while MineListBean keeps its read state as an int, so code moving
     * values between the two must convert them.
     */
    private boolean read;
    private String url;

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

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
