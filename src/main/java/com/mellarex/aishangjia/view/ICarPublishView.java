/*
 * View contract fed two KeyValueBean option lists from the time and type requests, a raw response
 * string, a submit signal, and payment data as AliBean or WxBean.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.AliBean;
import com.mellarex.aishangjia.model.bean.KeyValueBean;
import com.mellarex.aishangjia.model.bean.WxBean;

import java.util.List;

public interface ICarPublishView extends IBaseView{

    void requestTimeSuccess(List<KeyValueBean> list);

    void requestTypeSuccess(List<KeyValueBean> list);

    void requestDataResponse(String response);

    void submitSuccess();

    void aliSuccess(AliBean aliBean);

    void wxSuccess(WxBean wxBean);
}
