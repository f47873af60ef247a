// Stand-in for the JMessage IM SDK (cn.jpush.im), written from the app's calls: kind of message content.
package cn.jpush.im.android.api.enums;

public enum ContentType {
    text,
    eventNotification
}
