// Stand-in for the WeChat SDK (com.tencent.mm.sdk), written from the app's calls.
// WeChat is not rebuilt: no answer ever comes back, so this only carries the fields the app reads.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }

    public int errCode;
    public String errStr;

    public abstract int getType();
}
