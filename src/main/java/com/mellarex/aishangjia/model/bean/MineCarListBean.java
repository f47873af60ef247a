/*
 * Holds one maintenance request as mutable fields with a getter and setter each and no logic or
 * checks. Serializable with an int and Strings only, so it writes out whole. With no
 * serialVersionUID declared, Java derives one from the field list, so adding or removing a field
 * changes it and an older serialized copy no longer reads.
 */
package com.mellarex.aishangjia.model.bean;

import java.io.Serializable;

/**
 * One car maintenance request of the user. Travels to the detail screen as key_bean.
 */
public class MineCarListBean implements Serializable {

    /**
     * 0 until set; nothing here keeps ids unique.
     */
    private int id;
    private String carNo;
    private String carType;
    private String carColor;
    private String buyTime;
    private String personName;
    private String personPhone;
    /**
     * type and typeType are separate free-text fields; nothing here ties one value to the other.
     */
    private String type;
    private String typeType;
    /**
     * Text, not a number, so no unit is fixed and no arithmetic happens here.
     */
    private String distance;
    /**
     * lastTime, time and createTime are all text; nothing here parses them or orders one before
     * another.
     */
    private String lastTime;
    private String time;
    private String info;
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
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

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPersonPhone() {
        return personPhone;
    }

    public void setPersonPhone(String personPhone) {
        this.personPhone = personPhone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeType() {
        return typeType;
    }

    public void setTypeType(String typeType) {
        this.typeType = typeType;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
