/*
 * Holds one fee bill's detail: the owner's head image, name, phone and address, the bill year and
 * month as texts, and two int prices. The class does not relate totalPrice to finalPrice; each is
 * set on its own.
 */
package com.mellarex.aishangjia.model.bean;

/**
 * A property fee bill with its owner; prices in cents.
 */
public class WeiDetailBean {

    private String userHead;
    private String userName;
    private String userPhone;
    private String userAddress;
    /**
     * year and month are strings, so sorting them as text puts "10" before "9" unless they are
     * padded.
     */
    private String year;
    private String month;
    /**
     * Any difference such as totalPrice minus finalPrice is left to the caller, for example 12000
     * - 10000 = 2000.
     */
    private int totalPrice;
    private int finalPrice;

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(int finalPrice) {
        this.finalPrice = finalPrice;
    }

}
