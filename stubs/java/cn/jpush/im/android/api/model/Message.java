// Stand-in for the JMessage IM SDK (cn.jpush.im), written from the app's calls: one message.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.api.BasicCallback;

public class Message {
    private final String mFromId;
    private final String mTargetId;
    private final MessageContent mContent;
    private final MessageDirect mDirect;
    private final long mCreateTime;
    private BasicCallback mSendCompleteCallback;

    /**
     * Public here, unlike the JMessage SDK, where a message comes from Conversation or
     * JMessageClient methods rather than its constructor.
     */
    public Message(String fromId, String targetId, MessageContent content, MessageDirect direct, long createTime) {
        mFromId = fromId;
        mTargetId = targetId;
        mContent = content;
        mDirect = direct;
        mCreateTime = createTime;
    }

    public String getFromID() {
        return mFromId;
    }

    public String getTargetID() {
        return mTargetId;
    }

    public MessageContent getContent() {
        return mContent;
    }

    public ContentType getContentType() {
        return mContent.getContentType();
    }

    public MessageDirect getDirect() {
        return mDirect;
    }

    public long getCreateTime() {
        return mCreateTime;
    }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        mSendCompleteCallback = callback;
    }

    public BasicCallback getOnSendCompleteCallback() {
        return mSendCompleteCallback;
    }
}
