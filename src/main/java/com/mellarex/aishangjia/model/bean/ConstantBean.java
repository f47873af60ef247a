/*
 * Holds one housekeeper record as mutable fields with a getter and setter each and no checks.
 * Serializable with only an int and Strings; with no serialVersionUID declared, Java derives one
 * from the fields, so changing them changes that id.
 */
package com.mellarex.aishangjia.model.bean;

import java.io.Serializable;

/**
 * One building master (housekeeper). Travels to the detail screen as key_bean.
 */
public class ConstantBean implements Serializable {

    private int id;
    /**
     * Stored as text as given; nothing here loads or checks it.
     */
    private String url;
    private String name;
    private String phone;
    private String region;
    private String workNo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getWorkNo() {
        return workNo;
    }

    public void setWorkNo(String workNo) {
        this.workNo = workNo;
    }

}
