/*
 * A model that sends no requests, so cancelRequest has nothing to cancel.
 */
package com.mellarex.aishangjia.model;

import com.mellarex.aishangjia.base.BaseModel;

public class WeiFeeModel extends BaseModel{
    @Override
    public void cancelRequest() {
    }
}
