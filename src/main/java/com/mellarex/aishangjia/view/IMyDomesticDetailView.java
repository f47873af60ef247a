/*
 * Callbacks reporting that a completion or a cancellation succeeded, plus separate Ali and Wx
 * success paths that each carry their own response bean.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.AliBean;
import com.mellarex.aishangjia.model.bean.WxBean;

public interface IMyDomesticDetailView extends IBaseView {

    void onCompleteSuccess();

    void onCancelSuccess();

    void aliSuccess(AliBean respBody);

    void wxSuccess(WxBean respBody);
}
