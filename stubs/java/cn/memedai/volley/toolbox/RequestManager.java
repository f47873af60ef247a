// Stand-in for the memedai Volley wrapper (cn.memedai.volley.toolbox), written from the app's calls:
// one request queue of the real Volley 1.2.1 (no cache, HttpURLConnection), made on first use.
package cn.memedai.volley.toolbox;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

import cn.memedai.volley.Request;

public class RequestManager {

    private static RequestQueue sQueue;

    private RequestManager() {
    }

    private static synchronized RequestQueue queue() {
        if (sQueue == null) {
            sQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            sQueue.start();
        }
        return sQueue;
    }

    public static void addRequest(Request<?> request, Object tag) {
        if (tag != null) {
            request.setTag(tag);
        }
        queue().add(request);
    }

    /** Cancels every queued or running request of this tag; their listeners are not called. */
    public static void cancelAll(Object tag) {
        if (tag != null) {
            queue().cancelAll(tag);
        }
    }
}
