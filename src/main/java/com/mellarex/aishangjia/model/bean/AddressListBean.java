package com.mellarex.aishangjia.model.bean;

import java.io.Serializable;

/**
 * A delivery address: address list, the current address of the order pay screen and the
 * address of an order. Travels back to the pay screen as the result extra key_address_bean.
 */
public class AddressListBean implements Serializable {

    private int id;
    private String name;
    private String phone;
    private String address;
    private boolean isValidate;
    private boolean now;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIsValidate(boolean isValidate) {
        this.isValidate = isValidate;
    }

    public void setNow(boolean now) {
        this.now = now;
    }

}
