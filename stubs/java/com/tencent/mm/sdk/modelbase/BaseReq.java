// Stand-in for the WeChat SDK (com.tencent.mm.sdk), written from the app's calls.
// WeChat is not rebuilt: requests are built but never reach a client.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
