// Stand-in for the JMessage IM SDK (cn.jpush.im), written from the app's calls:
// text content; toJson() gives {"text": ...}, the key the app reads.
package cn.jpush.im.android.api.content;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jpush.im.android.api.enums.ContentType;

public class TextContent extends MessageContent {
    private final String mText;

    public TextContent(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.text;
    }

    @Override
    public String toJson() {
        try {
            return new JSONObject().put("text", mText).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
