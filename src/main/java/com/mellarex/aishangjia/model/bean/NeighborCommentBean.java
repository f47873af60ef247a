/*
 * Holds one comment as four strings: the author's head image URL, the name, the text and the time.
 * Each is set and read back unchanged, with no parsing or checks.
 */
package com.mellarex.aishangjia.model.bean;

/**
 * One comment on a neighbour post.
 */
public class NeighborCommentBean {

    private String headUrl;
    private String name;
    private String content;
    /**
     * time is kept as text, so whoever fills the bean does any formatting.
     */
    private String time;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

}
