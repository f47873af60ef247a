/*
 * Loosely typed callbacks: onSuccess pairs an UnPayModel.Type with an Object payload, and
 * onDeleteOrderSuccess also receives an Object.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.UnPayModel;

public interface IUnPayView extends IBaseView {

    void onSuccess(UnPayModel.Type type, Object list);

    void onDeleteOrderSuccess(Object o);
}
