/*
 * Holds the details of one request. It has a type, a status as both an int code and a text, the
 * requester's name and phone, time, content, a suggestion, picture URLs, and recall and result
 * texts. Every field is set and returned unchanged, with no check that status and statusStr agree.
 */
package com.mellarex.aishangjia.model.bean;

import java.util.List;

/**
 * The details of a repair or advice request.
 */
public class RepairDetailBean {

    private String type;
    private int status;
    private String statusStr;
    private String userName;
    private String phone;
    private String time;
    private String content;
    private String suggest;
    /**
     * commonType has a setter but no getter, so it can be stored but not read back through this
     * class.
     */
    private String commonType;
    /**
     * pics is kept by reference and stays null when never set, so readers need a null check before
     * iterating.
     */
    private List<String> pics;
    /**
     * recall and result are plain texts that stay null until set.
     */
    private String recall;
    private String result;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public void setCommonType(String commonType) {
        this.commonType = commonType;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getRecall() {
        return recall;
    }

    public void setRecall(String recall) {
        this.recall = recall;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
