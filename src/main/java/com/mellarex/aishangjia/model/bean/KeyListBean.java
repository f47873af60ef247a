/*
 * Mutable, serializable record of fifteen fields: ints, Strings, a long validity, a boolean falg
 * and an int sort. Each getter and setter returns or stores the value as given, with no validation
 * or conversion. toString prints all fifteen fields in declaration order.
 */
package com.mellarex.aishangjia.model.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets a whole instance go through Java serialization without extra
 * code, because every field is a primitive or a String.
 */
public class KeyListBean implements Serializable{

    private int id;
    private String keyName;
    private String keyTime;
    private String imgUrl;
    private int weId;
    private int regionId;
    private String name;
    private String dateLine;
    private String bltName;
    private String bltMac;
    private String bltPwd;
    /**
     * Stored as a long, while keyTime and dateLine are Strings; this class never converts between
     * them.
     */
    private long validity;
    /**
     * Defaults to false on a new instance; isFalg and setFalg follow the bean naming used for
     * boolean fields.
     */
    private boolean falg;
    private String img;
    /**
     * Plain int that defaults to 0 when never set; nothing in this class orders instances by it.
     */
    private int sort;

    /**
     * Builds a one-line dump of every field and quotes the String values, so a null String appears
     * as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "KeyListBean{" +
                "id=" + id +
                ", keyName='" + keyName + '\'' +
                ", keyTime='" + keyTime + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", weId=" + weId +
                ", regionId=" + regionId +
                ", name='" + name + '\'' +
                ", dateLine='" + dateLine + '\'' +
                ", bltName='" + bltName + '\'' +
                ", bltMac='" + bltMac + '\'' +
                ", bltPwd='" + bltPwd + '\'' +
                ", validity=" + validity +
                ", falg=" + falg +
                ", img='" + img + '\'' +
                ", sort=" + sort +
                '}';
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public long getValidity() {
        return validity;
    }

    public void setValidity(long validity) {
        this.validity = validity;
    }

    public boolean isFalg() {
        return falg;
    }

    public void setFalg(boolean falg) {
        this.falg = falg;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDateLine() {
        return dateLine;
    }

    public void setDateLine(String dateLine) {
        this.dateLine = dateLine;
    }

    public String getBltName() {
        return bltName;
    }

    public void setBltName(String bltName) {
        this.bltName = bltName;
    }

    public String getBltMac() {
        return bltMac;
    }

    public void setBltMac(String bltMac) {
        this.bltMac = bltMac;
    }

    public String getBltPwd() {
        return bltPwd;
    }

    public void setBltPwd(String bltPwd) {
        this.bltPwd = bltPwd;
    }

    public int getWeId() {
        return weId;
    }

    public void setWeId(int weId) {
        this.weId = weId;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getKeyTime() {
        return keyTime;
    }

    public void setKeyTime(String keyTime) {
        this.keyTime = keyTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

}
