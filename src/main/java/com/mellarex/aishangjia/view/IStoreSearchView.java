/*
 * A single callback that delivers a list of GoodsListBean items to the implementing screen.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.GoodsListBean;

import java.util.List;

public interface IStoreSearchView extends IBaseView {

    void requestListInfoSuccess(List<GoodsListBean> list);
}
