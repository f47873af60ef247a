/*
 * Holds one points record as mutable fields with no checks.
 */
package com.mellarex.aishangjia.model.bean;

/**
 * One points record: status 1 spent, 2 earned.
 */
public class IntegerHistoryBean {

    /**
     * Any int is kept, so a value other than 1 or 2 is stored as is; an unset record reads 0,
     * which matches neither.
     */
    private int status;
    private String desc;
    /**
     * A double, so fractional points such as 0.5 can be held.
     */
    private double integer;
    private String time;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public double getInteger() {
        return integer;
    }

    public void setInteger(double integer) {
        this.integer = integer;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
