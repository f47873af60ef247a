/*
 * Reads the local JMessage conversation list and hands it to ISpikeView, using no model, so clear
 * has nothing to cancel.
 */
package com.mellarex.aishangjia.presenter;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import com.mellarex.aishangjia.base.IBasePresenter;
import com.mellarex.aishangjia.view.ISpikeView;

import java.util.List;

public class SpikePresenter implements IBasePresenter{

    private ISpikeView mView;

    public SpikePresenter(ISpikeView view) {
        mView = view;
    }

    public void requestSpikeList(){
        List<Conversation> conversations = JMessageClient.getConversationList();
        // A null list leaves the view's current list in place.
        if(conversations!=null){
            mView.setList(conversations);
        }
    }

    @Override
    public void clear() {

    }
}
