package com.mellarex.aishangjia.model.bean;

/**
 * One hot-line entry: a title and its phone number.
 */
public class CallPhoneBean {

    private String title;
    private String phone;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
