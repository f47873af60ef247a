/*
 * Holds one goods order: its number, creation time, coupon id and status, plus the nested address,
 * store and goods beans it was given. The nested beans are held by reference, so editing them
 * after they are set also changes this order.
 */
package com.mellarex.aishangjia.model.bean;

import java.util.List;

/**
 * One goods order: its store, delivery address and goods.
 */
public class OrderListBean {

    /**
     * orderId can be set but has no getter, and neither does addressBean, so neither can be read
     * back through this class.
     */
    private int orderId;
    private String orderNo;
    private String createTime;
    /**
     * couponId is a long, while the other ids in these beans are int.
     */
    private long couponId;
    private int status;
    private AddressListBean addressBean;
    private StoreListBean storeBean;
    private List<GoodsListBean> goodsList;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getCouponId() {
        return couponId;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setAddressBean(AddressListBean addressBean) {
        this.addressBean = addressBean;
    }

    public StoreListBean getStoreBean() {
        return storeBean;
    }

    public void setStoreBean(StoreListBean storeBean) {
        this.storeBean = storeBean;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

}
