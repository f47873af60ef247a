/*
 * Holds one request in a list: id, title, content, time, the region title, a text status, an int
 * status2 and a type text.
 */
package com.mellarex.aishangjia.model.bean;

/**
 * One repair or advice request: status is its text, status2 its code.
 */
public class RepairListBean {

    private int id;
    private String title;
    private String content;
    private String time;
    private String regionTitle;
    /**
     * status is a String here, while RepairDetailBean keeps an int status with a separate
     * statusStr, so the same name has a different type in the two beans.
     */
    private String status;
    private int status2;
    private String commonType;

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

    public String getRegionTitle() {
        return regionTitle;
    }

    public void setRegionTitle(String regionTitle) {
        this.regionTitle = regionTitle;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * status2 and commonType can be set but not read back through this class.
     */
    public void setStatus2(int status2) {
        this.status2 = status2;
    }

    public void setCommonType(String commonType) {
        this.commonType = commonType;
    }

}
