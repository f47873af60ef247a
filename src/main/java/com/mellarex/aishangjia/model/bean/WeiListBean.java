/*
 * Holds one fee bill entry: id, house number text, an int money amount, a time text and an int
 * status code, each set and read back unchanged.
 */
package com.mellarex.aishangjia.model.bean;

/**
 * One property fee bill of the list.
 */
public class WeiListBean {

    private int id;
    private String houseNo;
    private int money;
    private String time;
    /**
     * status is a raw int code; this class defines no names for its values.
     */
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
