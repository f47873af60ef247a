// Stand-in for the JMessage IM SDK (cn.jpush.im), written from the app's calls: a result callback.
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
