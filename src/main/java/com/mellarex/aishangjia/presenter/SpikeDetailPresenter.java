/*
 * Loads the stored messages of one JMessage single conversation, found by targetId, into
 * ISpikeDetailView, and resets its unread count first.
 */
package com.mellarex.aishangjia.presenter;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.view.ISpikeDetailView;

import java.util.List;

public class SpikeDetailPresenter implements IBasePresenter{

    private ISpikeDetailView mView;

    public SpikeDetailPresenter(ISpikeDetailView view) {
        mView = view;
    }

    public void requestList(String targetId){
        Conversation conversation = JMessageClient.getSingleConversation(targetId,"YOUR_JMESSAGE_APP_KEY");
        // If no conversation exists for the target, or it returns no message list, the view is
        // left unchanged.
        if(conversation!=null){
            conversation.resetUnreadCount();
            List<Message> messages = conversation.getAllMessage();
            if(messages!=null){
                mView.setList(messages);
            }
        }
    }

    @Override
    public void clear() {

    }
}
