/*
 * Pairs a list of AutoPicBean items with a list of NeighborListBean items, the same shape as
 * CommunityFragmentBean; the setters store references as given, so either list may be null.
 */
package com.mellarex.aishangjia.model.bean;

import java.util.List;

public class NeighborFragmentBean {

    private List<AutoPicBean> picList;
    private List<NeighborListBean> listBeen;

    public List<AutoPicBean> getPicList() {
        return picList;
    }

    public void setPicList(List<AutoPicBean> picList) {
        this.picList = picList;
    }

    public List<NeighborListBean> getListBeen() {
        return listBeen;
    }

    public void setListBeen(List<NeighborListBean> listBeen) {
        this.listBeen = listBeen;
    }

}
