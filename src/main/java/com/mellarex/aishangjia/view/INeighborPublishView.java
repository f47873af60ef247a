/*
 * One callback reporting that a submission succeeded; it carries no data.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;

public interface INeighborPublishView extends IBaseView {

    void submitSuccess();
}
