/*
 * Holds one community entry of the user: two separate ids, a region name, an area and a validation
 * code stored as an int.
 */
package com.mellarex.aishangjia.model.bean;

/**
 * One community of the user: id is the membership (commitId), regionId the community.
 */
public class RegionListBean {

    /**
     * id and regionId are two separate numbers held side by side. Swapping them gives a
     * valid-looking but wrong int, and nothing here catches it.
     */
    private int id;
    private int regionId;
    private String region;
    private String area;
    private int isValidate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getIsValidate() {
        return isValidate;
    }

    public void setIsValidate(int isValidate) {
        this.isValidate = isValidate;
    }

}
