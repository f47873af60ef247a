// Stand-in for the JMessage IM SDK (cn.jpush.im), written from the app's calls:
// whether this device's user sent or received a message.
package cn.jpush.im.android.api.enums;

public enum MessageDirect {
    send,
    receive
}
