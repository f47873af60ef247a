/*
 * Callbacks returning three separate KeyValueBean lists, one each for building, unit and door,
 * plus distinct success signals for the change submission and the perfect submission.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.KeyValueBean;

import java.util.List;

public interface IPerfectUserInfoView extends IBaseView {

    void requestBuildingSuccess( List<KeyValueBean> list);

    void requestUnitSuccess(List<KeyValueBean> list);

    void requestDoorSuccess(List<KeyValueBean> list);

    void changeSubmitSuccess();

    void perfectSubmitSuccess();
}
