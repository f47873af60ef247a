// Stand-in for the JMessage IM SDK (cn.jpush.im), written from the app's calls:
// the single conversation of this device's user with one other user.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.enums.MessageDirect;

import java.util.ArrayList;
import java.util.List;

public class Conversation {
    private final String mTargetId;
    private final List<Message> mMessages = new ArrayList<>();
    private int mUnreadCount;

    public Conversation(String targetId) {
        mTargetId = targetId;
    }

    public String getTargetId() {
        return mTargetId;
    }

    public synchronized List<Message> getAllMessage() {
        return new ArrayList<>(mMessages);
    }

    public synchronized Message getLatestMessage() {
        return mMessages.isEmpty() ? null : mMessages.get(mMessages.size() - 1);
    }

    public synchronized int getUnReadMsgCnt() {
        return mUnreadCount;
    }

    public synchronized boolean resetUnreadCount() {
        mUnreadCount = 0;
        return true;
    }

    /** Adds a message; a received one counts as unread until the conversation is read. */
    public synchronized void add(Message message) {
        mMessages.add(message);
        if (message.getDirect() == MessageDirect.receive) {
            mUnreadCount++;
        }
    }

    public synchronized long getLastMsgDate() {
        Message last = getLatestMessage();
        return last == null ? 0 : last.getCreateTime();
    }
}
