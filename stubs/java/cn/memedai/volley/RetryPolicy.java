// Stand-in for the memedai Volley wrapper (cn.memedai.volley), written from the app's calls:
// the retry policy type, that of the real Volley.
package cn.memedai.volley;

public interface RetryPolicy extends com.android.volley.RetryPolicy {
}
