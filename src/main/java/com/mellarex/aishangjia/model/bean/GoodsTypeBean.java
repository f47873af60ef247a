/*
 * Holds one category and its goods as mutable fields with no checks; it is not Serializable, and
 * index can be set but has no getter here.
 */
package com.mellarex.aishangjia.model.bean;

import java.util.List;

/**
 * One goods category of a store, with its goods and whether it is the selected one.
 */
public class GoodsTypeBean {

    private int typeId;
    private String typeName;
    private boolean select;
    private int index;
    private List<GoodsListBean> goodsList;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Returns the stored list itself, not a copy, so changing a goods item's count through it
     * changes what this category holds.
     */
    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

}
