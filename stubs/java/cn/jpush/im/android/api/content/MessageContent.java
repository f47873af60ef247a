// Stand-in for the JMessage IM SDK (cn.jpush.im), written from the app's calls: a message's content.
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

public abstract class MessageContent {

    public abstract ContentType getContentType();

    /** The content as a JSON object string. */
    public abstract String toJson();
}
