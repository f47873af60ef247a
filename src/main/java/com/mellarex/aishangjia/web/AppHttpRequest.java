/*
 * Wraps an HTTP request base class so the app can build requests fluently and send every kind of
 * result to one listener. Builder overrides each setter only to return the subclass type, and
 * build() runs the parent build and then constructs an AppHttpRequest from the builder. executeImp
 * calls the listener's OnPreExecute, obtains a request for the given mode, applies an optional
 * retry policy and hands the request to RequestManager under mTag. The string, JSON, upload and
 * download listeners all pass the result to mRequestListener, turn a JSONException from it into a
 * ParseError and then call OnPostExecute. The error listener forwards the VolleyError and then
 * calls OnPostExecute in the same way.
 */
package com.mellarex.aishangjia.web;

import cn.memedai.volley.ParseError;
import cn.memedai.volley.Request;
import cn.memedai.volley.Response;
import cn.memedai.volley.RetryPolicy;
import cn.memedai.volley.VolleyError;
import cn.memedai.volley.toolbox.HttpRequest;
import cn.memedai.volley.toolbox.RequestManager;

import java.io.File;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppHttpRequest extends HttpRequest {

    /**
     * Last URL path segment, cached by getMethodName; it stays null until that method runs while
     * mUrl is non-null.
     */
    private String mMethodName;

    public AppHttpRequest() {
        super();
    }

    public AppHttpRequest(String url, String tag) {
        super(url, tag);
    }

    public AppHttpRequest(String url, String FileKey, String FilePath, String tag) {
        super(url, FileKey, FilePath, tag);
    }

    public AppHttpRequest(String url, String FilePath, String tag) {
        super(url, FilePath, tag);
    }

    public AppHttpRequest(int method, String url, String tag) {
        super(method, url, tag);
    }

    public AppHttpRequest(Builder builder) {
        super(builder);
    }

    /**
     * Every setter is overridden so that chained calls keep returning this subclass, which lets
     * build() be declared to return an AppHttpRequest.
     */
    public static class Builder extends HttpRequest.Builder {
        @Override
        public Builder fileSavePath(String mFileSavePath) {
            super.fileSavePath(mFileSavePath);
            return this;
        }

        @Override
        public Builder method(int mMethod) {
            super.method(mMethod);
            return this;
        }

        @Override
        public Builder params(String key, String value) {
            super.params(key, value);
            return this;
        }

        @Override
        public Builder params(HashMap<String, Object> mParams) {
            super.params(mParams);
            return this;
        }

        @Override
        public Builder url(String mUrl) {
            super.url(mUrl);
            return this;
        }

        @Override
        public Builder tag(String mTag) {
            super.tag(mTag);
            return this;
        }

        @Override
        public Builder executeType(int mExecuteStatus) {
            super.executeType(mExecuteStatus);
            return this;
        }

        @Override
        public Builder requestListener(IRequestListener2 mRequestListener) {
            super.requestListener(mRequestListener);
            return this;
        }

        @Override
        public Builder retryPolicy(RetryPolicy retryPolicy) {
            super.retryPolicy(retryPolicy);
            return this;
        }

        @Override
        public Builder downloadListener(Response.LoadingListener downloadListener) {
            super.downloadListener(downloadListener);
            return this;
        }

        @Override
        public Builder jsonArray(JSONArray mJSONArray) {
            super.jsonArray(mJSONArray);
            return this;
        }

        @Override
        public AppHttpRequest build() {
            // The parent build() result is discarded; the new request is constructed from this
            // builder's state.
            super.build();
            return new AppHttpRequest(this);
        }
    }

    private void addHeader(Request request) {
    }

    private String getMethodName() {
        if (mUrl != null) {
            if (mUrl.contains("?"))
                mMethodName = mUrl.substring(mUrl.lastIndexOf("/") + 1, mUrl.indexOf("?"));
            else
                mMethodName = mUrl.substring(mUrl.lastIndexOf("/") + 1);
        }
        return mMethodName;
    }

    @Override
    protected void executeImp(int executeMode) {
        // OnPreExecute fires before getRequest. If that returns null, nothing is sent and no
        // OnPostExecute follows.
        if (mRequestListener != null)
            mRequestListener.OnPreExecute();
        Request request = getRequest(executeMode);
        if (request != null) {
            // The request's own retry policy is replaced only when one was set on this object.
            if (mRetryPolicy != null)
                request.setRetryPolicy(mRetryPolicy);
            addHeader(request);
            // The request is handed over together with mTag, the tag supplied through the
            // constructor or the builder.
            RequestManager.addRequest(request, mTag);
        }
    }

    @Override
    protected Response.Listener<String> responseStringListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (mRequestListener != null) {
                    // All four success listeners follow the same contract. When no listener is set
                    // the result is dropped, a JSONException thrown by OnResponse is reported as a
                    // ParseError, and OnPostExecute runs after either path.
                    try {
                        mRequestListener.OnResponse(response);
                    } catch (JSONException e) {
                        mRequestListener.OnErrorResponse(new ParseError(e));
                    }
                    mRequestListener.OnPostExecute();
                }
            }
        };
    }

    @Override
    protected Response.Listener<JSONObject> responseJSONObjectListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (mRequestListener != null) {
                    try {
                        mRequestListener.OnResponse(response);
                    } catch (JSONException e) {
                        mRequestListener.OnErrorResponse(new ParseError(e));
                    }
                    mRequestListener.OnPostExecute();
                }
            }
        };
    }

    @Override
    protected Response.Listener<String> responseUploadListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (mRequestListener != null) {
                    try {
                        mRequestListener.OnResponse(response);
                    } catch (JSONException e) {
                        mRequestListener.OnErrorResponse(new ParseError(e));
                    }
                    mRequestListener.OnPostExecute();
                }
            }
        };
    }

    @Override
    protected Response.Listener<File> responseDownloadListener() {
        return new Response.Listener<File>() {
            @Override
            public void onResponse(File response) {
                if (mRequestListener != null) {
                    try {
                        // The downloaded File itself is what reaches the listener.
                        mRequestListener.OnResponse(response);
                    } catch (JSONException e) {
                        mRequestListener.OnErrorResponse(new ParseError(e));
                    }
                    mRequestListener.OnPostExecute();
                }
            }
        };
    }

    @Override
    protected Response.ErrorListener errorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure OnResponse is skipped. The listener receives the error and then
                // OnPostExecute, so each delivered response or error is followed by a post-execute
                // call.
                if (mRequestListener != null) {
                    mRequestListener.OnErrorResponse(error);
                    mRequestListener.OnPostExecute();
                }
            }
        };
    }
}
