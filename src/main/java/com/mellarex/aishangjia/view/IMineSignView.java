/*
 * A single callback that delivers a MineSignBean to the implementing screen.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.MineSignBean;

public interface IMineSignView extends IBaseView {

    void setInfo(MineSignBean info);
}
