/*
 * Holds one coupon: id, an int type, title, label, content, a time text, an int money amount and
 * an inTime flag. It is Serializable, so it can be passed whole as a serialized object.
 */
package com.mellarex.aishangjia.model.bean;

import java.io.Serializable;

/**
 * One coupon; money in cents. Travels back to the pay screens as key_ticket_bean.
 */
public class TicketListBean implements Serializable {

    private int id;
    private int type;
    private String title;
    private String label;
    private String content;
    private String time;
    /**
     * money is an int with no unit handling here, so integer division when formatting drops the
     * remainder; for example 1005 / 100 gives 10.
     */
    private int money;
    /**
     * inTime is a stored flag set by whoever fills the bean; this class never checks a time
     * against the clock.
     */
    private boolean inTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public boolean isInTime() {
        return inTime;
    }

    public void setInTime(boolean inTime) {
        this.inTime = inTime;
    }

}
