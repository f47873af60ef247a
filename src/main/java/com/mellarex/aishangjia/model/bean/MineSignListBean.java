/*
 * Holds one day of a sign-in record; only date can be read back, while time and status have
 * setters but no getters.
 */
package com.mellarex.aishangjia.model.bean;

/**
 * 签到记录中的一天：date是当月的第几天。
 */
public class MineSignListBean {

    private int date;
    private int time;
    private int status;

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
