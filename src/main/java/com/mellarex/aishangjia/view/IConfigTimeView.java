/*
 * View contract with one callback that delivers a KeyValueBean list once a config time request
 * succeeds.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.KeyValueBean;

import java.util.List;

public interface IConfigTimeView extends IBaseView{

    void onRequestConfigTimeSuccess(List<KeyValueBean> list);
}
