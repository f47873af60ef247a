/*
 * Mutable record of ten fields whose getters and setters store values as given: an int id, the
 * Strings mac, bluetooth, lockName, pwd and img, validity kept both as a long and as a separate
 * String, an int sort and a boolean flag. toString prints every field in declaration order.
 */
package com.mellarex.aishangjia.model.bean;

public class OpenDoorBean {

    private int doorMessageId;
    private String mac;
    private String bluetooth;
    private String lockName;
    /**
     * validity and validityStr are independent fields; setting one never updates the other, so
     * callers must keep the two consistent.
     */
    private long validity;
    private String validityStr;
    private int sort;
    /**
     * Defaults to false on a new instance; it is read through isFlag and written through setFlag.
     */
    private boolean flag;
    private String img;
    private String pwd;

    /**
     * Lists all ten fields and quotes the String ones, so a null String shows as 'null' between
     * the quotes.
     */
    @Override
    public String toString() {
        return "OpenDoorBean{" +
                "doorMessageId=" + doorMessageId +
                ", mac='" + mac + '\'' +
                ", bluetooth='" + bluetooth + '\'' +
                ", lockName='" + lockName + '\'' +
                ", validity=" + validity +
                ", validityStr='" + validityStr + '\'' +
                ", sort=" + sort +
                ", flag=" + flag +
                ", img='" + img + '\'' +
                ", pwd='" + pwd + '\'' +
                '}';
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public int getDoorMessageId() {
        return doorMessageId;
    }

    public void setDoorMessageId(int doorMessageId) {
        this.doorMessageId = doorMessageId;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getBluetooth() {
        return bluetooth;
    }

    public void setBluetooth(String bluetooth) {
        this.bluetooth = bluetooth;
    }

    public String getLockName() {
        return lockName;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public long getValidity() {
        return validity;
    }

    public void setValidity(long validity) {
        this.validity = validity;
    }

    public String getValidityStr() {
        return validityStr;
    }

    public void setValidityStr(String validityStr) {
        this.validityStr = validityStr;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
