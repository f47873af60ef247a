// Stand-in for the JMessage IM SDK (cn.jpush.im.android.api.JMessageClient), written from the app's calls.
// IM is not rebuilt: an in-memory store on this device holds the registered users, each user's
// single conversations and their text messages. A message sent goes into the sender's
// conversation with the target and into the target's conversation with the sender; if the
// target is the signed-in user, registered receivers get a MessageEvent. Results arrive on the
// main looper.
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {

    public static final int CODE_USER_EXISTS = 898001;
    public static final int CODE_USER_NOT_EXIST = 898002;
    public static final int CODE_WRONG_PASSWORD = 801004;
    public static final int CODE_NOT_LOGGED_IN = 871300;

    private static final Map<String, UserInfo> sUsers = new HashMap<>();
    private static final Map<String, String> sPasswords = new HashMap<>();
    /** owner user name -> (target user name -> conversation) */
    private static final Map<String, Map<String, Conversation>> sConversations = new HashMap<>();
    private static final List<Object> sReceivers = new ArrayList<>();
    private static String sMyName;


    private JMessageClient() {
    }

    public static void register(String userName, String password, RegisterOptionalUserInfo info, BasicCallback callback) {
        int code;
        synchronized (JMessageClient.class) {
            if (sUsers.containsKey(userName)) {
                code = CODE_USER_EXISTS;
            } else {
                sUsers.put(userName, new UserInfo(userName,
                        info == null ? null : info.getNickname(), info == null ? null : info.getAddress()));
                sPasswords.put(userName, password);
                code = 0;
            }
        }
        post(callback, code, code == 0 ? "Success" : "user exist");
    }

    public static void login(String userName, String password, BasicCallback callback) {
        int code;
        synchronized (JMessageClient.class) {
            if (!sUsers.containsKey(userName)) {
                code = CODE_USER_NOT_EXIST;
            } else if (!sPasswords.get(userName).equals(password)) {
                code = CODE_WRONG_PASSWORD;
            } else {
                sMyName = userName;
                code = 0;
            }
        }
        post(callback, code, code == 0 ? "Success" : "login failed");
    }

    public static synchronized UserInfo getMyInfo() {
        UserInfo me = sMyName == null ? null : sUsers.get(sMyName);
        return me == null ? null : copy(me);
    }

    public static void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback callback) {
        int code = CODE_NOT_LOGGED_IN;
        synchronized (JMessageClient.class) {
            UserInfo me = sMyName == null ? null : sUsers.get(sMyName);
            if (me != null) {
                // Fields other than nickname and address still report success in this stub but
                // change nothing, while JMessage updates them.
                if (field == UserInfo.Field.nickname) {
                    me.setNickname(info.getNickname());
                } else if (field == UserInfo.Field.address) {
                    me.setAddress(info.getAddress());
                }
                code = 0;
            }
        }
        post(callback, code, code == 0 ? "Success" : "not logged in");
    }

    public static void getUserInfo(String userName, final GetUserInfoCallback callback) {
        final UserInfo user;
        synchronized (JMessageClient.class) {
            UserInfo stored = sUsers.get(userName);
            user = stored == null ? null : copy(stored);
        }
        main().post(new Runnable() {
            @Override
            public void run() {
                if (user != null) {
                    callback.gotResult(0, "Success", user);
                } else {
                    callback.gotResult(CODE_USER_NOT_EXIST, "user not exist", null);
                }
            }
        });
    }

    public static synchronized void registerEventReceiver(Object receiver) {
        if (!sReceivers.contains(receiver)) {
            sReceivers.add(receiver);
        }
    }

    public static synchronized void unRegisterEventReceiver(Object receiver) {
        sReceivers.remove(receiver);
    }

    /**
     * appKey is ignored in this stub, so every target is looked up in one shared user table,
     * whereas JMessage uses the appKey to pick the target user's app.
     */
    public static synchronized Message createSingleTextMessage(String userName, String appKey, String text) {
        return new Message(sMyName, userName, new TextContent(text), MessageDirect.send, System.currentTimeMillis());
    }

    public static void sendMessage(final Message message) {
        int code;
        boolean toMe = false;
        synchronized (JMessageClient.class) {
            String from = message.getFromID();
            String to = message.getTargetID();
            if (from == null || !from.equals(sMyName)) {
                code = CODE_NOT_LOGGED_IN;
            } else if (!sUsers.containsKey(to)) {
                code = CODE_USER_NOT_EXIST;
            } else {
                conversation(from, to).add(message);
                if (!to.equals(from)) {
                    conversation(to, from).add(new Message(from, to, message.getContent(),
                            MessageDirect.receive, message.getCreateTime()));
                }
                toMe = to.equals(sMyName);
                code = 0;
            }
        }
        post(message.getOnSendCompleteCallback(), code, code == 0 ? "Success" : "send failed");
        if (toMe) {
            final MessageEvent event = new MessageEvent(message);
            main().post(new Runnable() {
                @Override
                public void run() {
                    deliver(event);
                }
            });
        }
    }

    /** The signed-in user's conversations, the most recent first; empty when nobody is signed in. */
    public static synchronized List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>();
        Map<String, Conversation> mine = sMyName == null ? null : sConversations.get(sMyName);
        if (mine != null) {
            list.addAll(mine.values());
        }
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getLastMsgDate(), a.getLastMsgDate());
            }
        });
        return list;
    }

    public static synchronized Conversation getSingleConversation(String userName, String appKey) {
        Map<String, Conversation> mine = sMyName == null ? null : sConversations.get(sMyName);
        return mine == null ? null : mine.get(userName);
    }

    private static Conversation conversation(String owner, String target) {
        Map<String, Conversation> map = sConversations.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            sConversations.put(owner, map);
        }
        Conversation conversation = map.get(target);
        if (conversation == null) {
            conversation = new Conversation(target);
            map.put(target, conversation);
        }
        return conversation;
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private static UserInfo copy(UserInfo user) {
        return new UserInfo(user.getUserName(), user.getNickname(), user.getAddress());
    }

    private static void post(final BasicCallback callback, final int code, final String message) {
        if (callback == null) {
            return;
        }
        main().post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, message);
            }
        });
    }

    /** Calls each receiver's public onEventMainThread(MessageEvent) or onEvent(MessageEvent). */
    private static void deliver(MessageEvent event) {
        List<Object> receivers;
        synchronized (JMessageClient.class) {
            receivers = new ArrayList<>(sReceivers);
        }
        for (Object receiver : receivers) {
            // Both names run here on the main looper, one after the other, unlike JMessage, which
            // calls onEventMainThread on the main thread and onEvent on a background thread.
            for (String name : new String[]{"onEventMainThread", "onEvent"}) {
                try {
                    Method method = receiver.getClass().getMethod(name, MessageEvent.class);
                    method.setAccessible(true);
                    method.invoke(receiver, event);
                } catch (NoSuchMethodException e) {
                    // this receiver does not take the event under that name
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
