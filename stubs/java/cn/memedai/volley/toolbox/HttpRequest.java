// Stand-in for the memedai Volley wrapper (cn.memedai.volley.toolbox.HttpRequest), written from the
// app's calls: one HTTP call over the real Volley 1.2.1. POST sends the params as a
// form-encoded UTF-8 body, GET appends them as a query string; the answer body is handed over as
// a String or parsed to a JSONObject. Listener calls arrive on the main looper.
// Only the string and JSON modes run: the app uploads and downloads nothing through it.
package cn.memedai.volley.toolbox;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cn.memedai.volley.ParseError;
import cn.memedai.volley.Request;
import cn.memedai.volley.Response;
import cn.memedai.volley.RetryPolicy;
import cn.memedai.volley.VolleyError;

public class HttpRequest {

    public static final int EXECUTE_STRING = 0;
    public static final int EXECUTE_JSON_OBJECT = 1;

    /** What the app hears of one request: before, the answer or the error, then after. */
    public interface IRequestListener<T> {
        void OnPreExecute();

        void OnResponse(T response) throws JSONException;

        void OnErrorResponse(VolleyError error);

        void OnPostExecute();
    }

    /** A listener for any kind of answer (String, JSONObject or File). */
    public interface IRequestListener2 extends IRequestListener<Object> {
    }

    protected String mUrl;
    protected int mMethod = com.android.volley.Request.Method.GET;
    protected String mTag;
    protected IRequestListener mRequestListener;
    protected RetryPolicy mRetryPolicy;
    protected final Map<String, String> mParams = new LinkedHashMap<>();

    public HttpRequest() {
    }

    public HttpRequest(String url, String tag) {
        mUrl = url;
        mTag = tag;
    }

    /** For an upload; the file is not used, as this stand-in runs no upload. */
    public HttpRequest(String url, String fileKey, String filePath, String tag) {
        this(url, tag);
    }

    /** For a download; the file is not used, as this stand-in runs no download. */
    public HttpRequest(String url, String filePath, String tag) {
        this(url, tag);
    }

    public HttpRequest(int method, String url, String tag) {
        this(url, tag);
        mMethod = method;
    }

    public HttpRequest(Builder builder) {
        this(builder.mMethod, builder.mUrl, builder.mTag);
        mParams.putAll(builder.mParams);
        mRequestListener = builder.mRequestListener;
        mRetryPolicy = builder.mRetryPolicy;
    }

    /** 0 = GET, 1 = POST (the real Volley's Request.Method values). */
    public void setMethod(int method) {
        mMethod = method;
    }

    public void addParam(String key, String value) {
        mParams.put(key, value);
    }

    public void addParam(String key, int value) {
        mParams.put(key, String.valueOf(value));
    }

    public void addParam(String key, long value) {
        mParams.put(key, String.valueOf(value));
    }

    public void setRequestListener(IRequestListener<?> listener) {
        mRequestListener = listener;
    }

    public void executeStringRequest() {
        executeImp(EXECUTE_STRING);
    }

    public void executeJsonObjectRequest() {
        executeImp(EXECUTE_JSON_OBJECT);
    }

    public static void cancelAll(String tag) {
        RequestManager.cancelAll(tag);
    }

    protected void executeImp(int executeMode) {
        if (mRequestListener != null) {
            mRequestListener.OnPreExecute();
        }
        Request request = getRequest(executeMode);
        if (mRetryPolicy != null) {
            request.setRetryPolicy(mRetryPolicy);
        }
        RequestManager.addRequest(request, mTag);
    }

    /** The Volley request for a mode: only EXECUTE_STRING and EXECUTE_JSON_OBJECT are built. */
    protected Request getRequest(int executeMode) {
        boolean post = mMethod == com.android.volley.Request.Method.POST;
        String url = post ? mUrl : withQuery(mUrl, mParams);
        Map<String, String> body = post ? new LinkedHashMap<>(mParams) : null;
        switch (executeMode) {
            case EXECUTE_STRING:
                return new Request<String>(mMethod, url, body, responseStringListener(), errorListener()) {
                    @Override
                    protected String parse(String text) {
                        return text;
                    }
                };
            case EXECUTE_JSON_OBJECT:
                return new Request<JSONObject>(mMethod, url, body, responseJSONObjectListener(), errorListener()) {
                    @Override
                    protected JSONObject parse(String text) throws JSONException {
                        return new JSONObject(text);
                    }
                };
            default:
                throw new UnsupportedOperationException("execute mode " + executeMode + " is not supported");
        }
    }

    private static String withQuery(String url, Map<String, String> params) {
        if (params.isEmpty()) {
            return url;
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            query.append(query.length() == 0 ? "" : "&").append(encode(entry.getKey()))
                    .append('=').append(encode(entry.getValue()));
        }
        return url + (url.contains("?") ? "&" : "?") + query;
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    protected Response.Listener<String> responseStringListener() {
        return forward();
    }

    protected Response.Listener<JSONObject> responseJSONObjectListener() {
        return forward();
    }

    protected Response.Listener<String> responseUploadListener() {
        return forward();
    }

    protected Response.Listener<File> responseDownloadListener() {
        return forward();
    }

    private <T> Response.Listener<T> forward() {
        return new Response.Listener<T>() {
            @Override
            public void onResponse(T response) {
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

    protected Response.ErrorListener errorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (mRequestListener != null) {
                    mRequestListener.OnErrorResponse(error);
                    mRequestListener.OnPostExecute();
                }
            }
        };
    }

    /** Describes a request step by step; build() makes it. */
    public static class Builder {
        private String mUrl;
        private int mMethod = com.android.volley.Request.Method.GET;
        private String mTag;
        private final Map<String, String> mParams = new LinkedHashMap<>();
        private IRequestListener mRequestListener;
        private RetryPolicy mRetryPolicy;

        /** Download and JSON array settings are taken but not used: this stand-in runs neither. */
        public Builder fileSavePath(String fileSavePath) {
            return this;
        }

        public Builder method(int method) {
            mMethod = method;
            return this;
        }

        public Builder params(String key, String value) {
            mParams.put(key, value);
            return this;
        }

        public Builder params(HashMap<String, Object> params) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                mParams.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
            return this;
        }

        public Builder url(String url) {
            mUrl = url;
            return this;
        }

        public Builder tag(String tag) {
            mTag = tag;
            return this;
        }

        public Builder executeType(int executeType) {
            return this;
        }

        public Builder requestListener(IRequestListener2 requestListener) {
            mRequestListener = requestListener;
            return this;
        }

        public Builder retryPolicy(RetryPolicy retryPolicy) {
            mRetryPolicy = retryPolicy;
            return this;
        }

        public Builder downloadListener(Response.LoadingListener downloadListener) {
            return this;
        }

        public Builder jsonArray(JSONArray jsonArray) {
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(this);
        }
    }
}
