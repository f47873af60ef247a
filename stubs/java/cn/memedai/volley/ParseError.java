// Stand-in for the memedai Volley wrapper (cn.memedai.volley), written from the app's calls:
// an answer that could not be read.
package cn.memedai.volley;

public class ParseError extends VolleyError {

    public ParseError(Throwable cause) {
        super(cause);
    }
}
