/*
 * Holds one store's details: the owner's head image and name, opening start and end times,
 * location, image, name, a count, a level and two int prices. It is Serializable with no declared
 * serialVersionUID, so the class shape decides the stream id, and changing fields can stop an
 * older stream from reading back.
 */
package com.mellarex.aishangjia.model.bean;

import java.io.Serializable;

/**
 * One store. Prices are in cents. Travels to the search and pay screens as key_bean.
 */
public class StoreListBean implements Serializable {

    private int id;
    private String headUrl;
    private String personName;
    /**
     * startTime and endTime are texts; this class never parses or compares them as times.
     */
    private String startTime;
    private String endTime;
    private String storeLocation;
    private String imgUrl;
    private String storeName;
    /**
     * count and level are raw ints with no range check.
     */
    private int count;
    private int level;
    /**
     * sendPrice and limitPrice are ints with no unit conversion here, so integer division when
     * formatting drops the remainder; for example 1550 / 100 gives 15, not 15.5.
     */
    private int sendPrice;
    private int limitPrice;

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

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStoreLocation() {
        return storeLocation;
    }

    public void setStoreLocation(String storeLocation) {
        this.storeLocation = storeLocation;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getSendPrice() {
        return sendPrice;
    }

    public void setSendPrice(int sendPrice) {
        this.sendPrice = sendPrice;
    }

    public int getLimitPrice() {
        return limitPrice;
    }

    public void setLimitPrice(int limitPrice) {
        this.limitPrice = limitPrice;
    }

}
