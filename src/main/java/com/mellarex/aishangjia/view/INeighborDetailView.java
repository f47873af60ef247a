/*
 * Callbacks supplying NeighborCommentBean rows through setList and signalling that a comment
 * action or a heart action succeeded.
 */
package com.mellarex.aishangjia.view;

import com.mellarex.aishangjia.base.IBaseView;
import com.mellarex.aishangjia.model.bean.NeighborCommentBean;

import java.util.List;

public interface INeighborDetailView extends IBaseView {

    void setList(List<NeighborCommentBean> list);

    void commentSuccess();

    void heartSuccess();
}
