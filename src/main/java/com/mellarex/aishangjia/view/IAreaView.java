/*
 * View contract fed a KeyValueBean list, with a separate callback marking the end of a refresh.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.KeyValueBean;

import java.util.List;

public interface IAreaView extends IBaseView{

    void setList(List<KeyValueBean> list);

    void refreshComplete();

}
