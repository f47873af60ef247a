/*
 * Callbacks for a detail screen: initUI receives a WeiDetailBean, createWxOrderSuccess and
 * createAliOrderSuccess each carry their own order bean, and paySuccess reports completion.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.AliBean;
import com.mellarex.aishangjia.model.bean.WeiDetailBean;
import com.mellarex.aishangjia.model.bean.WxBean;

public interface IWeiDetailView extends IBaseView {

    void initUI(WeiDetailBean bean);

    void paySuccess();

    void createWxOrderSuccess(WxBean info);

    void createAliOrderSuccess(AliBean aliBean);
}
