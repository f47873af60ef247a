/*
 * Pairs a list of AutoPicBean items with a list of CommunityListBean items; the setters store the
 * given references without copying or checks, so either list stays null until set.
 */
package com.mellarex.aishangjia.model.bean;

import java.util.List;

public class CommunityFragmentBean {

    private List<AutoPicBean> picList;
    private List<CommunityListBean> listBean;

    public List<AutoPicBean> getPicList() {
        return picList;
    }

    public void setPicList(List<AutoPicBean> picList) {
        this.picList = picList;
    }

    public List<CommunityListBean> getListBean() {
        return listBean;
    }

    public void setListBean(List<CommunityListBean> listBean) {
        this.listBean = listBean;
    }

}
