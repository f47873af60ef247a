/*
 * View contract built from an AskBean list through initUI, plus a callback for a successful
 * submit.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.AskBean;

import java.util.List;

public interface IAskView extends IBaseView {

    void initUI(List<AskBean> list);

    void submitSuccess();

}
