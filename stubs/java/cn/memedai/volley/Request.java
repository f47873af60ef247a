// Stand-in for the memedai Volley wrapper (cn.memedai.volley), written from the app's calls:
// a request of the real Volley 1.2.1 whose body is the form-encoded params (UTF-8) and whose
// answer body is read as text by parse(); answers and errors go to the app's listeners.
package cn.memedai.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public abstract class Request<T> extends com.android.volley.Request<T> {

    private final Map<String, String> mParams;
    private final Response.Listener<T> mListener;
    private final Response.ErrorListener mErrorListener;

    public Request(int method, String url, Map<String, String> params,
                   Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, null);
        mParams = params;
        mListener = listener;
        mErrorListener = errorListener;
    }

    /** Reads the answer body. */
    protected abstract T parse(String body) throws Exception;

    @Override
    protected Map<String, String> getParams() {
        return mParams;
    }

    @Override
    protected com.android.volley.Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String body = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            return com.android.volley.Response.success(parse(body), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return com.android.volley.Response.error(new ParseError(e));
        } catch (Exception e) {
            return com.android.volley.Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    @Override
    public void deliverError(com.android.volley.VolleyError error) {
        if (mErrorListener != null) {
            mErrorListener.onErrorResponse(VolleyError.from(error));
        }
    }
}
