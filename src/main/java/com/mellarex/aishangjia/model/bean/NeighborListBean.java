/*
 * Holds one neighbour post: its author, text and region, like and comment counts, the caller's
 * like flag and picture URLs. It is Serializable with no declared serialVersionUID, so the list it
 * holds must also be a Serializable implementation for the whole bean to serialize.
 */
package com.mellarex.aishangjia.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One neighbour post with its counts and pictures. Travels to the detail screen as key_bean.
 */
public class NeighborListBean implements Serializable {

    private int id;
    private String headUrl;
    private String name;
    private String time;
    private String content;
    private String region;
    /**
     * heartCount and heart are separate fields, and setting heart does not change heartCount, so
     * code that flips one must update the other itself.
     */
    private int heartCount;
    private int msgCount;
    private boolean heart;
    /**
     * picList is stored by reference, so later changes to the passed list show through getPicList.
     * It stays null when it is never set.
     */
    private List<String> picList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getHeartCount() {
        return heartCount;
    }

    public void setHeartCount(int heartCount) {
        this.heartCount = heartCount;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public boolean isHeart() {
        return heart;
    }

    public void setHeart(boolean heart) {
        this.heart = heart;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

}
