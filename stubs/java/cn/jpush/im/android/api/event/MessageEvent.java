// Stand-in for the JMessage IM SDK (cn.jpush.im), written from the app's calls:
// handed to registered receivers when a message arrives for the signed-in user.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

public class MessageEvent {
    private final Message mMessage;

    public MessageEvent(Message message) {
        mMessage = message;
    }

    public Message getMessage() {
        return mMessage;
    }
}
