/*
 * Callbacks delivering store info as a StoreListBean, a GoodsTypeBean list, and top-level class
 * and subclass lists; onGetSubClass also passes a topId alongside its GoodsTypeBean list.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.GoodsTypeBean;
import com.mellarex.aishangjia.model.bean.StoreListBean;

import java.util.List;

public interface IStoreDetailView extends IBaseView {

    void requestStoreInfoSuccess(StoreListBean bean);

    void requestListInfoSuccess(List<GoodsTypeBean> list);

    void onGetTopClass(List<GoodsTypeBean> list);

    void onGetSubClass(int topId, List<GoodsTypeBean> list);
}
