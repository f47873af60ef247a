/*
 * Loads a page of the social feed together with a list of picture links and packs both into one
 * NeighborFragmentBean. requestList sends a filter type and paging parameters. The callback parses
 * outPicList into AutoPicBean items and socialList into NeighborListBean items, and each post may
 * carry its own picture URLs. Before the success callback, a missing list is replaced with an
 * empty one, so consumers receive non-null lists. cancelRequest drops pending loads by the shared
 * tag.
 */
package com.mellarex.aishangjia.model;

import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import com.mellarex.aishangjia.base.BaseModel;
import com.mellarex.aishangjia.model.bean.AutoPicBean;
import com.mellarex.aishangjia.model.bean.NeighborFragmentBean;
import com.mellarex.aishangjia.model.bean.NeighborListBean;
import com.mellarex.aishangjia.web.AppHttpRequest;
import com.mellarex.aishangjia.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NeighborModel extends BaseModel {

    public static final String TAG_REQUEST_LIST = "tag_request_social_list";

    /**
     * type is sent as inquireType and pageNo as currPage. The reply is delivered asynchronously to
     * the listener.
     */
    public void requestList(int type, int pageSize, int pageNo, final HttpRequestListener<NeighborFragmentBean> listener) {

        String url = "http://203.0.113.10:8060/aibilin/social/show";

        HttpRequest httpRequest = new AppHttpRequest(url, TAG_REQUEST_LIST);
        httpRequest.setMethod(1);

        httpRequest.addParam("inquireType", type);
        httpRequest.addParam("pageSize", pageSize);
        httpRequest.addParam("currPage", pageNo);

        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int res_code = response.optInt("code");
                String res_msg = response.optString("description");
                if (res_code == 0) {

                    // One bean holds both lists. Each list is set only if its array exists, and
                    // any gaps are filled after both parses.
                    NeighborFragmentBean bean = new NeighborFragmentBean();

                    JSONArray outPicArray = response.optJSONArray("outPicList");
                    if (outPicArray != null) {
                        List<AutoPicBean> picList = new ArrayList<>();
                        for (int i = 0; i < outPicArray.length(); i++) {
                            JSONObject picInfo = outPicArray.getJSONObject(i);
                            AutoPicBean picBean = new AutoPicBean();
                            // thumb becomes the image URL, url becomes the link target and
                            // picTitle becomes the caption.
                            picBean.setImgUrl(picInfo.optString("thumb"));
                            picBean.setWebUrl(picInfo.optString("url"));
                            picBean.setDesc(picInfo.optString("picTitle"));
                            picList.add(picBean);
                        }

                        bean.setPicList(picList);
                    }

                    JSONArray socialArray = response.optJSONArray("socialList");
                    if (socialArray != null) {
                        List<NeighborListBean> beanList = new ArrayList<>();
                        for (int i = 0; i < socialArray.length(); i++) {
                            JSONObject socialInfo = socialArray.getJSONObject(i);
                            NeighborListBean listBean = new NeighborListBean();

                            // The post id comes from snsId, the same value the detail model sends
                            // when loading comments, liking or commenting.
                            listBean.setId(socialInfo.optInt("snsId"));
                            listBean.setHeadUrl(socialInfo.optString("avatar"));
                            listBean.setName(socialInfo.optString("trueName"));
                            listBean.setTime(socialInfo.optString("createTimeStr"));
                            listBean.setContent(socialInfo.optString("content"));
                            listBean.setRegion(socialInfo.optString("regionTitle"));
                            // good and comment are read as counts. like is read with optBoolean,
                            // which gives false when the key is absent.
                            listBean.setHeartCount(socialInfo.optInt("good"));
                            listBean.setMsgCount(socialInfo.optInt("comment"));
                            listBean.setHeart(socialInfo.optBoolean("like"));

                            // Each picList entry is an object holding a pic field. A post without
                            // picList gets no picture list set here, unlike the two top-level
                            // lists, which are filled below.
                            JSONArray imgArray = socialInfo.optJSONArray("picList");
                            if (imgArray != null) {
                                List<String> imgUrlList = new ArrayList<>();
                                for (int j = 0; j < imgArray.length(); j++) {
                                    JSONObject imgInfo = imgArray.getJSONObject(j);
                                    imgUrlList.add(imgInfo.optString("pic"));
                                }
                                listBean.setPicList(imgUrlList);
                            }

                            beanList.add(listBean);
                        }
                        bean.setListBeen(beanList);
                    }

                    // These lines ensure the listener gets non-null lists. For example, a reply
                    // with socialList but no outPicList yields an empty picture list and a filled
                    // post list.
                    if (bean.getPicList() == null) bean.setPicList(new ArrayList<AutoPicBean>());
                    if (bean.getListBeen() == null) bean.setListBeen(new ArrayList<NeighborListBean>());
                    if (listener != null)
                        listener.onResponseSuccess(res_code, bean);
                } else if (res_code == 1) {
                    if (listener != null) listener.onTokenError(res_code, res_msg);
                } else {
                    if (listener != null) listener.onResponseError(res_code, res_msg);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null) listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null) listener.onPostExecute();
            }
        });

        httpRequest.executeJsonObjectRequest();

    }

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_LIST);
    }
}
