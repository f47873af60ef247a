/*
 * View contract given a ConstantBean list, with separate callbacks for when a refresh starts and
 * when it completes.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.ConstantBean;

import java.util.List;

public interface IConstantView extends IBaseView{

    void setList(List<ConstantBean> list);

    void onStartRefresh();

    void onCompleteRefresh();

}
