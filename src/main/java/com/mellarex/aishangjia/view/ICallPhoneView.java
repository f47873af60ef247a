/*
 * View contract that receives a CallPhoneBean list and a callback once refreshing has completed.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.CallPhoneBean;

import java.util.List;

public interface ICallPhoneView extends IBaseView {

    void onRefreshComplete();

    void setList(List<CallPhoneBean> list);
}
