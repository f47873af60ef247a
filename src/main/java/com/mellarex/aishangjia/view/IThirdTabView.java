/*
 * Callbacks supplying a single KeyListBean through setKeyDetail and a list through setKeyList,
 * plus a refresh-complete signal.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.KeyListBean;

import java.util.List;

public interface IThirdTabView extends IBaseView {

    void onRefreshComplete();

    void setKeyDetail(KeyListBean bean);

    void setKeyList(List<KeyListBean> list);
}
