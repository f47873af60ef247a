/*
 * Loads the data for one store's page through three calls. The first returns the store's header
 * details together with every category and its goods. The second returns the top-level category
 * list, and the third the second-level categories with their goods. Each method posts its
 * parameters to a fixed endpoint under its own tag, parses the JSON reply into beans, and reports
 * through HttpRequestListener. Replies share one code scheme: 0 is success, 1 goes to
 * onTokenError, and anything else goes to onResponseError with the description.
 */
package com.mellarex.aishangjia.model;

import android.util.Log;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.GoodsListBean;
import com.mellarex.aishangjia.model.bean.GoodsTypeBean;
import com.mellarex.aishangjia.model.bean.StoreDetailBean;
import com.mellarex.aishangjia.model.bean.StoreListBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreDetailModel extends BaseModel {
    /**
     * Log tag, used only when requestSubClass fails to read the reply's code or description.
     */
    private static final String TAG = "StoreDetailModel";
    public static final String TAG_REQUEST_DETAIL = "tag_request_detail";

    public static final String TAG_REQUEST_TOP_CLASS = "tag_request_top_class";

    public static final String TAG_REQUEST_SUB_CLASS = "tag_request_sub_class";

    @Override
    public void cancelRequest() {
        // Cancels all three tagged request kinds together; this method cannot cancel just one of
        // them.
        RequestManager.cancelAll(TAG_REQUEST_DETAIL);
        RequestManager.cancelAll(TAG_REQUEST_TOP_CLASS);
        RequestManager.cancelAll(TAG_REQUEST_SUB_CLASS);
    }

    //商店详情及分类商品
    public void requestDetail(int service, int storeId, final HttpRequestListener<StoreDetailBean> listener) {
        // The service argument is sent under the parameter name isSpecial, together with storeId.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/store/info", TAG_REQUEST_DETAIL);
        httpRequest.setMethod(1); // POST
        httpRequest.addParam("isSpecial", service);
        httpRequest.addParam("storeId", storeId);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String description = response.optString("description");
                if (code == 0) {
                    // Both the store object and the categoryList array must be present for a
                    // StoreDetailBean to be built.
                    JSONObject storeObj = response.optJSONObject("store");
                    JSONArray jsonArray = response.optJSONArray("categoryList");
                    if (jsonArray != null && storeObj != null) {
                        StoreDetailBean storeDetailBean = new StoreDetailBean();
                        StoreListBean storeListBean = new StoreListBean();

                        storeListBean.setId(storeObj.optInt("storeId"));
                        // optString gives an empty string for a missing key, so replace always has
                        // text to work on. Backslashes in the log and pic paths become forward
                        // slashes, so a\b.png becomes a/b.png.
                        storeListBean.setHeadUrl(storeObj.optString("log").replace("\\", "/"));
                        storeListBean.setPersonName(storeObj.optString("login"));
                        storeListBean.setStartTime(storeObj.optString("startTime"));
                        storeListBean.setEndTime(storeObj.optString("endTime"));
                        storeListBean.setStoreLocation(storeObj.optString("address"));
                        storeListBean.setImgUrl(storeObj.optString("pic").replace("\\", "/"));
                        storeListBean.setStoreName(storeObj.optString("storeTitle"));
                        storeListBean.setCount(storeObj.optInt("count"));
                        storeListBean.setLevel(storeObj.optInt("level"));
                        // Here sendPrice is filled from express and limitPrice from sendingPrice.
                        storeListBean.setSendPrice(storeObj.optInt("express"));
                        storeListBean.setLimitPrice(storeObj.optInt("sendingPrice"));

                        storeDetailBean.setStoreBean(storeListBean);

                        List<GoodsTypeBean> list = new ArrayList<>();
                        // sum counts the goods in all categories parsed so far. setIndex stores
                        // the value before this category's goods are counted, which is the
                        // position of its first good in a flattened goods list. Example:
                        // categories holding 3, 2 and 4 goods get indices 0, 3 and 5, and sum ends
                        // at 9.
                        int sum = 0;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            GoodsTypeBean goodsTypeBean = new GoodsTypeBean();
                            goodsTypeBean.setTypeId(jsonObject.optInt("categoryId"));
                            goodsTypeBean.setTypeName(jsonObject.optString("categoryName"));
                            //如果是第一个则默认选中
                            if (i == 0) {
                                goodsTypeBean.setSelect(true);
                            } else {
                                goodsTypeBean.setSelect(false);
                            }
                            goodsTypeBean.setIndex(sum);
                            // A category without a goodList array still gets an empty goods list
                            // and leaves sum unchanged, so the next category gets the same index.
                            JSONArray goodsJsonArray = jsonObject.optJSONArray("goodList");
                            List<GoodsListBean> goodsList = new ArrayList<>();
                            if (goodsJsonArray != null) {
                                for (int j = 0; j < goodsJsonArray.length(); j++) {
                                    JSONObject goodsObj = goodsJsonArray.getJSONObject(j);
                                    GoodsListBean goodsListBean = new GoodsListBean();
                                    goodsListBean.setGoodsId(goodsObj.optInt("goodId"));
                                    goodsListBean.setGoodsImg(goodsObj.optString("thumb"));
                                    goodsListBean.setGoodsName(goodsObj.optString("goodTitle"));
                                    goodsListBean.setGoodsDesc(goodsObj.optString("description"));
                                    goodsListBean.setPrice(goodsObj.optInt("price"));
                                    goodsListBean.setLabel1(goodsObj.optString("label1"));
                                    goodsListBean.setLabel2(goodsObj.optString("label2"));
                                    goodsListBean.setNumber(goodsObj.optInt("inventory"));
                                    // credit is read as a double, so fractional points are kept;
                                    // price and inventory use optInt, which drops any fraction, so
                                    // 12.5 becomes 12.
                                    goodsListBean.setIntegral(goodsObj.optDouble("credit"));
                                    goodsList.add(goodsListBean);
                                    sum++;
                                }
                            }
                            goodsTypeBean.setGoodsList(goodsList);
                            list.add(goodsTypeBean);
                        }
                        // The categories keep the server's order, which matches the running index
                        // values assigned above.
                        storeDetailBean.setList(list);

                        if (listener != null) {
                            listener.onResponseSuccess(code, storeDetailBean);
                        }
                    }
                } else if (code == 1) {  //token失效
                    if (listener != null) {
                        listener.onTokenError(code, description);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, description);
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
        httpRequest.executeJsonObjectRequest();
    }

    public void requestTopClass(int isSpecial, int storeId, final HttpRequestListener<List<GoodsTypeBean>> listener) {
        // The parameters are sent in lowercase as isspecial and storeid, unlike the spellings that
        // requestDetail uses.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/category/QueryCategory", TAG_REQUEST_TOP_CLASS);
        httpRequest.setMethod(1); // POST
        httpRequest.addParam("isspecial", isSpecial);
        httpRequest.addParam("storeid", storeId);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String description = response.optString("description");
                if (code == 0) {
                    // If data is present but not an array, optJSONArray returns null and an empty
                    // list is delivered as success.
                    if (response.has("data")) {
                        JSONArray jsonArray = response.optJSONArray("data");
                        List<GoodsTypeBean> list = new ArrayList<>();
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                GoodsTypeBean goodsTypeBean = new GoodsTypeBean();
                                // Top-level categories carry only id and name; no goods are
                                // attached at this level.
                                goodsTypeBean.setTypeId(jsonObject.optInt("id"));
                                goodsTypeBean.setTypeName(jsonObject.optString("name"));
                                //如果是第一个则默认选中
                                if (i == 0) {
                                    goodsTypeBean.setSelect(true);
                                } else {
                                    goodsTypeBean.setSelect(false);
                                }

                                list.add(goodsTypeBean);
                            }
                        }

                        if (listener != null) {
                            listener.onResponseSuccess(code, list);
                        }
                    }
                } else if (code == 1) {  //token失效
                    if (listener != null) {
                        listener.onTokenError(code, description);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, description);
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
        httpRequest.executeJsonObjectRequest();
    }

    //加载第二级分类详情
    public void requestSubClass(int storeId, int categoryId, int isSpecial, final HttpRequestListener<List<GoodsTypeBean>> listener) {
        // categoryId is sent as id together with storeid and isspecial, all in lowercase form.
        HttpRequest httpRequest = new AppHttpRequest("http://203.0.113.10:8060/aibilin/category/QueryCategoryParent", TAG_REQUEST_SUB_CLASS);
        httpRequest.setMethod(1); // POST
        httpRequest.addParam("id", categoryId);
        httpRequest.addParam("storeid", storeId);
        httpRequest.addParam("isspecial", isSpecial);
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // code starts at -1 so that, if reading the reply throws, the error branch runs
                // with an empty description instead of the success branch.
                int code = -1;
                String description = "";
                try {
                    code = response.optInt("code");
                    description = response.optString("description");
                } catch (Exception e) {
                    Log.e(TAG, "解析JSON失败", e);
                }
                if (code == 0) {
                    // As in requestTopClass, if data is present but not an array, an empty list is
                    // delivered as success.
                    if (response.has("data")) {
                        JSONArray jsonArray = response.optJSONArray("data");
                        List<GoodsTypeBean> list = new ArrayList<>();
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                GoodsTypeBean goodsTypeBean = new GoodsTypeBean();
                                goodsTypeBean.setTypeId(jsonObject.optInt("id"));
                                goodsTypeBean.setTypeName(jsonObject.optString("name"));
                                //解析第三层商品列表数据
                                if (jsonObject.has("goodsList")) {
                                    JSONArray jsonArray1 = jsonObject.getJSONArray("goodsList");
                                    if (jsonArray1 != null) {
                                        List<GoodsListBean> goodsList = new ArrayList();
                                        for (int j = 0; j < jsonArray1.length(); j++) {
                                            JSONObject goodsObj = jsonArray1.getJSONObject(j);
                                            GoodsListBean goodsListBean = new GoodsListBean();
                                            goodsListBean.setGoodsId(goodsObj.optInt("goodId"));
                                            goodsListBean.setGoodsImg(goodsObj.optString("thumb"));
                                            goodsListBean.setGoodsName(goodsObj.optString("goodTitle"));
                                            goodsListBean.setGoodsDesc(goodsObj.optString("description"));
                                            goodsListBean.setPrice(goodsObj.optInt("price"));
                                            // Compared with requestDetail, each good here also
                                            // fills marketPrice, productPrice and isspecial, all
                                            // read as ints that default to 0 when missing.
                                            goodsListBean.setMarketPrice(goodsObj.optInt("marketPrice"));
                                            goodsListBean.setProductPrice(goodsObj.optInt("productPrice"));
                                            goodsListBean.setLabel1(goodsObj.optString("label1"));
                                            goodsListBean.setLabel2(goodsObj.optString("label2"));
                                            goodsListBean.setNumber(goodsObj.optInt("inventory"));
                                            // credit keeps fractions as a double, while the price
                                            // fields above drop them through optInt.
                                            goodsListBean.setIntegral(goodsObj.optDouble("credit"));
                                            goodsListBean.setIsspecial(goodsObj.optInt("isspecial"));
                                            goodsList.add(goodsListBean);
                                        }
                                        goodsTypeBean.setGoodsList(goodsList);
                                    }
                                }
                                //如果是第一个则默认选中
                                if (i == 0) {
                                    goodsTypeBean.setSelect(true);
                                } else {
                                    goodsTypeBean.setSelect(false);
                                }
                                list.add(goodsTypeBean);
                            }
                        }


                        if (listener != null) {
                            listener.onResponseSuccess(code, list);
                        }
                    }
                } else if (code == 1) {  //token失效
                    if (listener != null) {
                        listener.onTokenError(code, description);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, description);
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
        httpRequest.executeJsonObjectRequest();
    }
}
