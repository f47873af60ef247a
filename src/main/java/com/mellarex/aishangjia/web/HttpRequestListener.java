/*
 * Generic callbacks for a task's lifecycle: before, after, typed success, and error, network or
 * token failures.
 */
package com.mellarex.aishangjia.web;

public interface HttpRequestListener<T> {

    void onPerExecute();

    void onPostExecute();

    void onResponseSuccess(int taskId, T obj);

    void onResponseError(int taskId, String errorString);

    void onNetworkError();

    void onTokenError(int taskId, String errorString);
}
