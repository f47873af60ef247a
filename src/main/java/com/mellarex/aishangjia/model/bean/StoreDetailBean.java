/*
 * Pairs one store bean with the list of its goods type beans; both are held by reference and stay
 * null until set.
 */
package com.mellarex.aishangjia.model.bean;

import java.util.List;

/**
 * A store and its goods categories.
 */
public class StoreDetailBean {

    private StoreListBean storeBean;
    private List<GoodsTypeBean> list;

    public StoreListBean getStoreBean() {
        return storeBean;
    }

    public void setStoreBean(StoreListBean storeBean) {
        this.storeBean = storeBean;
    }

    public List<GoodsTypeBean> getList() {
        return list;
    }

    public void setList(List<GoodsTypeBean> list) {
        this.list = list;
    }

}
