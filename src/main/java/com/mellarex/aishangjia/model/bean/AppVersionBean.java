/*
 * Holds one version record as mutable fields with no logic or checks. versionCode is the only
 * numeric field, so it is the one that compares by value. version, versionDesc, appLocation and
 * updateTime are plain text, and version and updateTime can only be written here.
 */
package com.mellarex.aishangjia.model.bean;

/**
 * 服务器上最新版本的信息。
 */
public class AppVersionBean {

    private String version;
    private int versionCode;
    private String versionDesc;
    private String appLocation;
    private String updateTime;

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public String getAppLocation() {
        return appLocation;
    }

    public void setAppLocation(String appLocation) {
        this.appLocation = appLocation;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
