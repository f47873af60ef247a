/*
 * Fetches the user's points history as a list. requestList sends no parameters, and on code 0 maps
 * each element of "integralDeductions" into an IntegerHistoryBean. Code 1, other codes and
 * transport failures go to onTokenError, onResponseError and onNetworkError. cancelRequest drops
 * the pending request by its single tag.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.IntegerHistoryBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分历史:用户积分的历史记录
 */
public class IntegerHistoryModel extends BaseModel {
    public static final String TAG_REQUEST_LIST = "tag_request_integer_history_list";

    public void requestList(final HttpRequestListener<List<IntegerHistoryBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8060/aibilin/integral/show", TAG_REQUEST_LIST);
        request.setMethod(1);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    JSONArray listArray = response.optJSONArray("integralDeductions");
                    // A missing array still reports success with an empty list, the same result as
                    // a history with no entries.
                    if (listArray != null) {
                        List<IntegerHistoryBean> integerHistoryBeens = new ArrayList<>();
                        for (int i = 0; i < listArray.length(); i++) {
                            JSONObject jsonObject = listArray.getJSONObject(i);
                            IntegerHistoryBean integerHistoryBean = new IntegerHistoryBean();
                            // status is copied as a raw int, and its meaning is left to the
                            // caller.
                            integerHistoryBean.setStatus(jsonObject.optInt("status"));
                            // This is each entry's own "description". It is unrelated to the
                            // top-level description that is passed to the error callbacks.
                            integerHistoryBean.setDesc(jsonObject.optString("description"));
                            // optDouble returns NaN, not 0, when "integral" is missing or not
                            // numeric, so a missing amount is stored as NaN.
                            integerHistoryBean.setInteger(jsonObject.optDouble("integral"));
                            // The time stays as the server's preformatted string.
                            integerHistoryBean.setTime(jsonObject.optString("dateLineStr"));

                            integerHistoryBeens.add(integerHistoryBean);
                        }

                        if (listener != null) {
                            listener.onResponseSuccess(code, integerHistoryBeens);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<IntegerHistoryBean>());
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, desc);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, desc);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onNetworkError();
                }
            }

            @Override
            public void OnPostExecute() {
                if (listener != null) {
                    listener.onPostExecute();
                }
            }
        });
        request.executeJsonObjectRequest();
    }

    /**
     * Only this model's list tag is cancelled.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_LIST);
    }
}
