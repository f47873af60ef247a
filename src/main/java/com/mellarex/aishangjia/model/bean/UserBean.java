/*
 * Holds the signed-in user's account data: an access token, ids and names, contact and identity
 * fields, and the home address split into village, building, unit and door. It also holds points,
 * a validation code and a register flag. Each field is set and read back as given, with no checks
 * between them.
 */
package com.mellarex.aishangjia.model.bean;

import java.io.Serializable;

/**
 * 登录用户的信息，由AppInfo保存。
 */
public class UserBean implements Serializable {

    /**
     * A fixed id lets a copy serialized earlier load after compatible changes to the class. Fields
     * added later then read as their defaults, and changing this number makes older copies fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * accessToken, nickName, weiId and weiName have setters only, so they can be stored but not
     * read back through this class.
     */
    private String accessToken;
    private int userId;
    private String avatar;
    private String nickName;
    private String trueName;
    private String phone;
    private String idCard;
    private int weiId;
    private String weiName;
    private int villageId;
    private String villageName;
    private String building;
    private String unit;
    private String door;
    /**
     * integral is a double here, while MyDomesticBean keeps its integral as an int.
     */
    private double integral;
    /**
     * isValidate is an int code, as in RegionListBean, not a boolean.
     */
    private int isValidate;
    /**
     * register is a plain boolean and stays false until set.
     */
    private boolean register;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setWeiId(int weiId) {
        this.weiId = weiId;
    }

    public void setWeiName(String weiName) {
        this.weiName = weiName;
    }

    public int getVillageId() {
        return villageId;
    }

    public void setVillageId(int villageId) {
        this.villageId = villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDoor() {
        return door;
    }

    public void setDoor(String door) {
        this.door = door;
    }

    public double getIntegral() {
        return integral;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public int getIsValidate() {
        return isValidate;
    }

    public void setIsValidate(int isValidate) {
        this.isValidate = isValidate;
    }

    public boolean isRegister() {
        return register;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }

}
