/*
 * View contract that receives a list of AddressListBean items and is told when a refresh finishes.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.AddressListBean;

import java.util.List;

public interface IAddressListView extends IBaseView{

    void onRefreshComplete();

    void setList(List<AddressListBean> list);
}
