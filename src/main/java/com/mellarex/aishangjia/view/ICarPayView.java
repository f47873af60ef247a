/*
 * View contract whose three order creation callbacks each carry a CarPayOrderBean, split by
 * payment channel, plus a final no-argument payment success callback.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.CarPayOrderBean;

public interface ICarPayView extends IBaseView{


    void createAliOrderSuccess(CarPayOrderBean carPayOrderBean);

    void createWxOrderSuccess(CarPayOrderBean carPayOrderBean);

    void createOrderSuccess(CarPayOrderBean carPayOrderBean);

    void paySuccess();

}
