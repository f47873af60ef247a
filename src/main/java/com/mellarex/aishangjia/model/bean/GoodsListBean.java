/*
 * Holds one goods item as mutable fields with no logic. The prices are whole ints while integral
 * is a double, so points can carry a fraction that prices cannot. Being Serializable with only
 * primitives and Strings, a list of these writes out whole when the list class is Serializable
 * too.
 */
package com.mellarex.aishangjia.model.bean;

import java.io.Serializable;

/**
 * One goods item of a store, and in a cart or an order the amount bought (count). Lists of them
 * travel between the store, search and pay screens as key_list.
 */
public class GoodsListBean implements Serializable {

    private int goodsId;
    private String goodsImg;
    private String goodsName;
    private String goodsDesc;
    /**
     * price, marketPrice and productPrice are whole ints, so an amount such as 12.50 has to be
     * held in a smaller unit; each is 0 until set.
     */
    private int price;
    private int marketPrice;
    private int productPrice;
    private String label1;
    private String label2;
    private int number;
    private double integral;
    private int isspecial;
    /**
     * Starts at 0, and nothing here bounds it, so a negative count is kept as given. Multiplying
     * price by count in int overflows past 2147483647: for example, a price of 100000 times a
     * count of 30000.
     */
    private int count;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setMarketPrice(int marketPrice) {
        this.marketPrice = marketPrice;
    }

    public int getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

    public String getLabel1() {
        return label1;
    }

    public void setLabel1(String label1) {
        this.label1 = label1;
    }

    public String getLabel2() {
        return label2;
    }

    public void setLabel2(String label2) {
        this.label2 = label2;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public double getIntegral() {
        return integral;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public void setIsspecial(int isspecial) {
        this.isspecial = isspecial;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
