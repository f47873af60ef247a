// Stand-in for the JMessage IM SDK (cn.jpush.im), written from the app's calls: a system event
// in a conversation. This stand-in has no groups, so it never produces one.
package cn.jpush.im.android.api.content;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jpush.im.android.api.enums.ContentType;

public class EventNotificationContent extends MessageContent {

    public enum EventNotificationType {
        group_member_added,
        group_member_removed
    }

    private final EventNotificationType mType;

    public EventNotificationContent(EventNotificationType type) {
        mType = type;
    }

    public EventNotificationType getEventNotificationType() {
        return mType;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.eventNotification;
    }

    @Override
    public String toJson() {
        try {
            return new JSONObject().put("eventNotificationType", mType.name()).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
