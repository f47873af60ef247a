/*
 * View contract fed KeyValueBean option lists from the time and express requests, and told when a
 * submit succeeds.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.KeyValueBean;

import java.util.List;

public interface IExpressPublishView extends IBaseView{

    void requestTimeSuccess(List<KeyValueBean> list);

    void requestExpressSuccess(List<KeyValueBean> list);

    void submitSuccess();

}
