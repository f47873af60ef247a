// Stand-in for the Tencent QQ SDK (com.tencent.connect), written from the app's calls: the signed-in token.
package com.tencent.connect.auth;

public class QQToken {
    private String mOpenId;
    private String mAccessToken;
    private String mExpiresIn;

    public String getOpenId() {
        return mOpenId;
    }

    public void setOpenId(String openId) {
        mOpenId = openId;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        mAccessToken = accessToken;
        mExpiresIn = expiresIn;
    }

    public boolean isSessionValid() {
        return mAccessToken != null && mAccessToken.length() > 0 && mOpenId != null && mOpenId.length() > 0;
    }
}
