/*
 * Holds one parcel as mutable fields with a getter and setter each and no checks. It is
 * Serializable, but picList is declared as List, which is not itself Serializable. Writing the
 * bean works only when the list object set here is of a Serializable class such as ArrayList;
 * otherwise it throws NotSerializableException.
 */
package com.mellarex.aishangjia.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One parcel of the express list. Travels to the detail screen as key_bean.
 */
public class ExpressDetailBean implements Serializable {

    private String expressCode;
    private String expressName;
    private String expressPhone;
    private String name;
    private String phone;
    private String about;
    /**
     * Any int is accepted; it is 0 until set, and no value range is enforced here.
     */
    private int status;
    private String time;
    private String takeTime;
    private List<String> picList;

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressPhone() {
        return expressPhone;
    }

    public void setExpressPhone(String expressPhone) {
        this.expressPhone = expressPhone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through it change this bean; null until
     * setPicList runs.
     */
    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

}
