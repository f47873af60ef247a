/*
 * Callbacks supplying a KeyValueBean list and a refreshComplete signal, the same shape as
 * IProvinceView.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.KeyValueBean;

import java.util.List;

public interface IRegionView extends IBaseView {

    void refreshComplete();

    void setList(List<KeyValueBean> list);
}
