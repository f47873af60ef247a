/*
 * Holds one service order as a mutable bean that is Serializable, so it can be written out and
 * read back as a whole object. No serialVersionUID is declared, so the JVM computes one from the
 * class shape, and changing the fields can change that id. All fields here are String or int, so
 * every part of the bean serializes.
 */
package com.mellarex.aishangjia.model.bean;

import java.io.Serializable;

/**
 * One housekeeping order of the user. Travels to the detail screen as key_bean.
 */
public class MyDomesticBean implements Serializable {

    private int id;
    private String ordersn;
    private String name;
    private String mobile;
    private String address;
    private String title;
    private String webUrl;
    private int typeid;
    private String price;
    private String maketime;
    private int payment;
    private String createtime;
    private int integral;
    private String img;
    /**
     * status is a raw int code; this class defines no names for its values and accepts any int.
     */
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    /**
     * typeid can be set but has no getter, so code holding this bean cannot read it back.
     */
    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMaketime() {
        return maketime;
    }

    public void setMaketime(String maketime) {
        this.maketime = maketime;
    }

    /**
     * Like typeid, payment has a setter only.
     */
    public void setPayment(int payment) {
        this.payment = payment;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    /**
     * integral is an int here, while UserBean keeps its integral as a double.
     */
    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
