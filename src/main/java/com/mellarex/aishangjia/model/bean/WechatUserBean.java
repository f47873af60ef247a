/*
 * Holds the profile returned by an outside sign-in: open id, nickname, an int sex, language, city,
 * province, country, head image URL, union id and an access token. Only openid, nickname, city and
 * headimgurl have getters; the rest can only be written through this class.
 */
package com.mellarex.aishangjia.model.bean;

import java.io.Serializable;

/**
 * The WeChat user info of a WeChat sign-in. Travels to the login screen in the broadcast extra
 * wechat_bean.
 */
public class WechatUserBean implements Serializable {

    private String openid;
    private String nickname;
    /**
     * sex is an int here, while ThirdUserBean keeps sex as text, so copying between them needs a
     * conversion.
     */
    private int sex;
    private String language;
    private String city;
    private String province;
    private String country;
    private String headimgurl;
    private String unionid;
    /**
     * accessToken is a field of a Serializable bean, so it goes along with any serialized copy.
     */
    private String accessToken;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

}
