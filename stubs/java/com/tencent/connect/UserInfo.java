// Stand-in for the Tencent QQ SDK (com.tencent.connect), written from the app's calls.
// Answers (on the main looper) the profile of the stand-in QQ account for a signed-in token.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

    private final QQToken mToken;

    public UserInfo(Context context, QQToken token) {
        mToken = token;
    }

    /**
     * No network request is made, unlike the QQ SDK: this answers a fixed profile, or an error for
     * any other token.
     */
    public void getUserInfo(final IUiListener listener) {
        final boolean signedIn = mToken != null && mToken.isSessionValid()
                && Tencent.STAND_IN_OPENID.equals(mToken.getOpenId());
        final JSONObject info = new JSONObject();
        try {
            info.put("ret", 0);
            info.put("nickname", Tencent.STAND_IN_NICKNAME);
            info.put("gender", "男");
            info.put("city", "");
            info.put("figureurl_qq_2", "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (signedIn) {
                    listener.onComplete(info);
                } else {
                    listener.onError(new UiError(100030, "not signed in", null));
                }
            }
        });
    }
}
