/*
 * Callbacks taking JPush IM Message objects: setList replaces the whole list, and appendList adds
 * a single message.
 */
package com.mellarex.aishangjia.view;

import cn.jpush.im.android.api.model.Message;

import com.mellarex.aishangjia.base.IBaseView;

import java.util.List;

public interface ISpikeDetailView extends IBaseView {

    void setList(List<Message> list);

    void appendList(Message message);
}
