/*
 * View contract given an ExpressDetailBean list, with callbacks for the start of a refresh and for
 * its completion.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.ExpressDetailBean;

import java.util.List;

public interface IExpressListView extends IBaseView{


    void onRefreshStart();

    void setList(List<ExpressDetailBean> list);

    void onRefreshComplete();

}
