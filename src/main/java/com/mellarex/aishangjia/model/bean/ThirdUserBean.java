/*
 * Holds the account data of an outside sign-in: the open id, head image, nick name, city, sex text
 * and an int type code. It is Serializable, so it can be passed whole as one object.
 */
package com.mellarex.aishangjia.model.bean;

import java.io.Serializable;

/**
 * A QQ (type 1) or WeChat (type 2) account to sign in with. Travels to the bind-phone screen as
 * key_bean.
 */
public class ThirdUserBean implements Serializable {

    private String openId;
    private String headUrl;
    private String nickName;
    private String city;
    /**
     * sex can be set but has no getter, so it is not readable through this class.
     */
    private String sex;
    /**
     * type is a bare int code; this class defines no constants for it and accepts any value.
     */
    private int type;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
