// Stand-in for the JMessage IM SDK (cn.jpush.im), written from the app's calls.
// This stand-in shows no notifications, so the event is never sent.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

public class NotificationClickEvent {
    private final Message mMessage;

    public NotificationClickEvent(Message message) {
        mMessage = message;
    }

    public Message getMessage() {
        return mMessage;
    }
}
