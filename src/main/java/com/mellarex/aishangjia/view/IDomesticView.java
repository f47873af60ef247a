/*
 * View contract initialised from a DomesticItemBean list, with a callback marking a finished
 * refresh.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.DomesticItemBean;

import java.util.List;

public interface IDomesticView extends IBaseView{

    void initUi(List<DomesticItemBean> dtoA);
    void completerefresh();
}
