/*
 * Holds one service item as mutable fields with no checks. price and integral are Strings, so any
 * sum over them needs parsing first, and typeid can be set but has no getter. Serializable with an
 * int and Strings only, using the serialVersionUID that Java derives from its fields.
 */
package com.mellarex.aishangjia.model.bean;

import java.io.Serializable;

/**
 * One housekeeping service item. Travels to the web and pay screens as the extra bean.
 */
public class DomesticItemBean implements Serializable {

    private int id;
    private String title;
    private int typeid;
    private String price;
    private String weburl;
    private String integral;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getWeburl() {
        return weburl;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

}
