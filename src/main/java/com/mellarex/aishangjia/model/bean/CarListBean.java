/*
 * Holds one car as mutable fields with a getter and setter each and no checks. Being Serializable
 * with only an int and Strings, it can be written whole into an extra. With no serialVersionUID
 * declared, Java derives one from the class shape, so adding or removing a field changes it.
 */
package com.mellarex.aishangjia.model.bean;

import java.io.Serializable;

/**
 * One of the user's registered cars. Travels back to the car service screen as car_bean.
 */
public class CarListBean implements Serializable {

    private int id;
    private String carType;
    private String carNo;
    private String userName;
    private String phone;
    private String carColor;
    /**
     * Kept as text, so no date parsing or format check happens here.
     */
    private String buyTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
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

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

}
