/*
 * Callbacks for a KeyListBean screen: refresh start and end signals, two separate lists through
 * setList and setOpenList, and a signal that a delete succeeded.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.KeyListBean;

import java.util.List;

public interface ISiXTabView extends IBaseView {

    void deleteSuccess();

    void onRefreshStart();

    void onRefreshComplete();

    void setList(List<KeyListBean> list);

    void setOpenList(List<KeyListBean> list);
}
