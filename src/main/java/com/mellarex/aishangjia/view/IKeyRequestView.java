/*
 * View contract with one callback signalling a successful submit.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;

public interface IKeyRequestView extends IBaseView{

    void submitSuccess();
}
