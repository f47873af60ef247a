/*
 * A single callback that hands the screen a list of JPush IM Conversation objects.
 */
package com.mellarex.aishangjia.view;

import cn.jpush.im.android.api.model.Conversation;

import com.mellarex.aishangjia.base.IBaseView;

import java.util.List;

public interface ISpikeView extends IBaseView {

    void setList(List<Conversation> list);
}
