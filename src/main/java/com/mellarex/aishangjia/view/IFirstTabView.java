/*
 * View contract for a screen filled from three lists (auto pictures, notices and stores), with
 * callbacks for refresh completion, a sign result string and a sign toast that takes two ints.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.AutoPicBean;
import com.mellarex.aishangjia.model.bean.NoticeListBean;
import com.mellarex.aishangjia.model.bean.StoreListBean;

import java.util.List;

public interface IFirstTabView extends IBaseView{

    void setAutoPicList(List<AutoPicBean> list);

    void setNoticeList(List<NoticeListBean> list);

    void setStoreList(List<StoreListBean> list);

    void onRefreshComplete();

    void signSuccess(String integer);

    void showSignToast(int sginNum,int bonouPut);

}
