/*
 * Holds two String values, integral and day, next to a list of MineSignListBean entries; because
 * integral and day are Strings, any numeric use needs the caller to parse them.
 */
package com.mellarex.aishangjia.model.bean;

import java.util.List;

public class MineSignBean {

    private String integral;
    private String day;
    private List<MineSignListBean> signList;

    public List<MineSignListBean> getSignList() {
        return signList;
    }

    public void setSignList(List<MineSignListBean> signList) {
        this.signList = signList;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

}
