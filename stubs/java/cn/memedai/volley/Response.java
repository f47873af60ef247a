// Stand-in for the memedai Volley wrapper (cn.memedai.volley), written from the app's calls:
// the listener types a request answers through.
package cn.memedai.volley;

public final class Response {

    private Response() {
    }

    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }

    public interface LoadingListener {
        void onLoading(long current, long total);
    }
}
