package com.mellarex.aishangjia.model.bean;

/**
 * One housekeeping category of the left list: its name, the icons (resource ids) for the plain
 * and the selected state, and whether it is selected.
 */
public class DomesticListBean {

    private String name;
    private int unclickurl;
    private int clickurl;
    private boolean isclick;

    public DomesticListBean(String name, int unclickurl, int clickurl, boolean isclick) {
        this.name = name;
        this.unclickurl = unclickurl;
        this.clickurl = clickurl;
        this.isclick = isclick;
    }

    public String getName() {
        return name;
    }

    public int getUnclickurl() {
        return unclickurl;
    }

    public int getClickurl() {
        return clickurl;
    }

    public boolean isIsclick() {
        return isclick;
    }

    public void setIsclick(boolean isclick) {
        this.isclick = isclick;
    }

}
