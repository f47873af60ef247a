/*
 * Callbacks returning KeyValueBean type choices through requestTypeSuccess and signalling that a
 * submission succeeded.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.KeyValueBean;

import java.util.List;

public interface IRepairPublishView extends IBaseView {

    void requestTypeSuccess(List<KeyValueBean> list);

    void submitSuccess();
}
