/*
 * View contract that receives payment data after order creation, as an AliBean or a WxBean
 * depending on the callback.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.AliBean;
import com.mellarex.aishangjia.model.bean.WxBean;

public interface IDomesticPayView extends IBaseView{

    void aliSuccess(AliBean aliBean);

    void wxSuccess(WxBean wxBean);


}
