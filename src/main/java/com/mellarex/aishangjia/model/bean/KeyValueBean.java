/*
 * Holds one choice as mutable fields with no checks; extra1 can be set but has no getter here.
 */
package com.mellarex.aishangjia.model.bean;

import java.io.Serializable;

/**
 * 选择框中的一项：id、显示的名称、价格(分)和附加信息。
 */
public class KeyValueBean implements Serializable {

    /**
     * Fixed, so serialized copies stay readable after fields change, as long as the changes stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private int id;
    private String name;
    /**
     * Whole cents in an int: 1500 reads as 15.00.
     */
    private int price;
    private String extra1;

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

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

}
