/*
 * Callbacks delivering a MyDomesticBean list on success, with a separate completeLoading signal.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.MyDomesticBean;

import java.util.List;

public interface IMyDomesticView extends IBaseView {

    void onSuccess(List<MyDomesticBean> list);

    void completeLoading();
}
