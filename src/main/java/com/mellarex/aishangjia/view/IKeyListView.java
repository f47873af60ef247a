/*
 * View contract that receives either a KeyListBean list or a single KeyListBean detail, and hears
 * when refreshing completes.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.KeyListBean;

import java.util.List;

public interface IKeyListView extends IBaseView{

    void setKeyList(List<KeyListBean> list);

    void setKeyDetail(KeyListBean keyDetail);

    void onRefreshComplete();

}
