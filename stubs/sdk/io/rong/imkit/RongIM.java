/*
 * Stand-in for the RongCloud IM SDK 2.x (io.rong.imkit), which no registry serves. There is no
 * IM server: connect() accepts any non-empty token and reports onSuccess with the user id taken
 * from it (the text before the first '@', or the whole token), an empty token gets
 * onTokenIncorrect; both on the main thread. No messages arrive, so unread observers are only
 * logged. startPrivateChat opens nothing (it logs).
 */
package io.rong.imkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    private static final String TAG = "RongIM";
    private static final RongIM INSTANCE = new RongIM();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private String currentUserId;

    public static void setServerInfo(String naviServer, String fileServer) {
        Log.d(TAG, "server info " + naviServer + " / " + fileServer + " (stand-in, not contacted)");
    }

    public static void init(Context context) {
        Log.d(TAG, "init (stand-in)");
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        Log.d(TAG, "message template " + provider.getClass().getSimpleName());
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        Log.d(TAG, "message type " + type.getSimpleName());
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(token)) {
                    callback.onTokenIncorrect();
                    return;
                }
                int at = token.indexOf('@');
                INSTANCE.currentUserId = at > 0 ? token.substring(0, at) : token;
                callback.onSuccess(INSTANCE.currentUserId);
            }
        });
    }

    public void logout() {
        Log.d(TAG, "logout " + currentUserId);
        currentUserId = null;
    }

    public void startPrivateChat(Context context, String targetUserId, String title) {
        Log.i(TAG, "startPrivateChat with " + targetUserId + " (" + title + "): no IM in the stand-in");
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        Log.d(TAG, "user info " + userInfo.getUserId() + " " + userInfo.getName() + " " + userInfo.getPortraitUri());
    }

    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer,
                                                     Conversation.ConversationType... conversationTypes) {
        Log.d(TAG, "unread observer added: " + observer.getClass().getSimpleName());
    }

    public void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
        Log.d(TAG, "unread observer removed: " + observer.getClass().getSimpleName());
    }
}
