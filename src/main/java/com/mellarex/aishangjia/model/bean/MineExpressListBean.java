/*
 * Holds one sent parcel as mutable fields with a getter and setter each and no logic or checks.
 * Serializable with an int and Strings only. With no serialVersionUID declared, Java derives one
 * from the fields, so any field change changes it and older serialized copies stop reading.
 */
package com.mellarex.aishangjia.model.bean;

import java.io.Serializable;

/**
 * One parcel the user sent. Travels to the detail screen as key_bean.
 */
public class MineExpressListBean implements Serializable {

    private int id;
    private String expressNo;
    /**
     * The only numeric state field; any int is kept, an unset record reads 0, and no value range
     * is enforced here.
     */
    private int status;
    private String createTime;
    /**
     * fromAddress and toAddress are single strings, not address beans, so nothing links them to a
     * saved address.
     */
    private String fromAddress;
    private String toAddress;
    private String goodsName;
    /**
     * Text, so no unit or number check applies here.
     */
    private String weight;
    private String takeTime;
    /**
     * sendName and sendPhone, and toName and toPhone, are two separate name and phone pairs;
     * nothing checks a phone's format.
     */
    private String sendName;
    private String sendPhone;
    private String toName;
    private String toPhone;
    private String express;
    /**
     * createTime, takeTime and time are separate text fields; none is parsed or compared here.
     */
    private String time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public String getSendName() {
        return sendName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public String getSendPhone() {
        return sendPhone;
    }

    public void setSendPhone(String sendPhone) {
        this.sendPhone = sendPhone;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getToPhone() {
        return toPhone;
    }

    public void setToPhone(String toPhone) {
        this.toPhone = toPhone;
    }

    public String getExpress() {
        return express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
