/*
 * View contract that adds one callback, which receives an AppVersionBean after a version request
 * succeeds.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.AppVersionBean;

public interface IAboutView extends IBaseView{

    void requestVersionSuccess(AppVersionBean appVersionBeanBase);

}
