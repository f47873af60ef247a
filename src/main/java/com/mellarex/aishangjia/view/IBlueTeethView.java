/*
 * View contract that shows a KeyListBean list, learns of a successful delete, and is told when a
 * refresh starts and when it ends.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.KeyListBean;

import java.util.List;

public interface IBlueTeethView extends IBaseView{

    void setList(List<KeyListBean> list);

    void deleteSuccess();

    void onRefreshComplete();

    void onRefreshStart();

}
