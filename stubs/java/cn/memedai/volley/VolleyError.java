// Stand-in for the memedai Volley wrapper (cn.memedai.volley), written from the app's calls:
// the error handed to the app; it wraps the error of the real Volley underneath.
package cn.memedai.volley;

public class VolleyError extends com.android.volley.VolleyError {

    public VolleyError(String message) {
        super(message);
    }

    public VolleyError(Throwable cause) {
        super(cause);
    }

    /** Wraps an error of the real Volley, keeping its network response (status, body). */
    private VolleyError(com.android.volley.VolleyError error) {
        super(error.networkResponse);
        initCause(error);
    }

    /** The app's form of an error from the real Volley. */
    static VolleyError from(com.android.volley.VolleyError error) {
        return error instanceof VolleyError ? (VolleyError) error : new VolleyError(error);
    }
}
