/*
 * View contract for a payment flow. It receives an AddressListBean, send time options as
 * KeyValueBean, AliBean or WxBean data once an order is created, and a final payment success
 * signal.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.AddressListBean;
import com.mellarex.aishangjia.model.bean.AliBean;
import com.mellarex.aishangjia.model.bean.KeyValueBean;
import com.mellarex.aishangjia.model.bean.WxBean;

import java.util.List;

public interface IGoodsPayView extends IBaseView{

    void setAddress(AddressListBean address);

    void requestSendTimeSuccess(List<KeyValueBean> list);

    void createAliOrderSuccess(AliBean aliBean);

    void createWxOrderSuccess(WxBean wxBean);

    void paySuccess();
}
