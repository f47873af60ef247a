package com.mellarex.aishangjia.base;

/**
 * 所有Model的基类。
 */
public abstract class BaseModel {

    /**
     * 取消本Model发出的请求
     */
    public abstract void cancelRequest();

}
