/*
 * Marker view contract that declares nothing beyond what IBaseView already has.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;

public interface IBuildingMasterView extends IBaseView{

}
