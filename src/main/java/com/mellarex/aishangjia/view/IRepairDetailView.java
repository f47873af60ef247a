/*
 * A single callback that hands the screen a RepairDetailBean through initUI.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.RepairDetailBean;

public interface IRepairDetailView extends IBaseView {

    void initUI(RepairDetailBean bean);
}
