/*
 * View contract with one callback signalling a successful submit.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;

public interface ICarRequestView extends IBaseView{
    void submitSuccess();
}
