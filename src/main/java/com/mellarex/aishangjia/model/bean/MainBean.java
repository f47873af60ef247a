/*
 * Holds the home tab's data as mutable fields with no logic. Each list getter returns the stored
 * list itself, not a copy, and reads null until its setter runs.
 */
package com.mellarex.aishangjia.model.bean;

import java.util.List;

/**
 * The home tab data: banner pictures, notices, stores and the sign-in state.
 */
public class MainBean {

    /**
     * The bean keeps whatever list reference it is given, including an empty one.
     */
    private List<AutoPicBean> picList;
    private List<NoticeListBean> noticeList;
    private List<StoreListBean> storeList;
    /**
     * An int flag whose values are not checked here; it and signDays both read 0 until set.
     */
    private int isFirstSign;
    private int signDays;

    public List<AutoPicBean> getPicList() {
        return picList;
    }

    public void setPicList(List<AutoPicBean> picList) {
        this.picList = picList;
    }

    public List<NoticeListBean> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<NoticeListBean> noticeList) {
        this.noticeList = noticeList;
    }

    public List<StoreListBean> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<StoreListBean> storeList) {
        this.storeList = storeList;
    }

    public int getIsFirstSign() {
        return isFirstSign;
    }

    public void setIsFirstSign(int isFirstSign) {
        this.isFirstSign = isFirstSign;
    }

    public int getSignDays() {
        return signDays;
    }

    public void setSignDays(int signDays) {
        this.signDays = signDays;
    }

}
