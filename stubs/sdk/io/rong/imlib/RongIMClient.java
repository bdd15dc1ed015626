/*
 * Stand-in for the RongCloud IM SDK 2.x (io.rong.imlib), which no registry serves: the connect
 * callback and its error codes. The stand-in IM has no server connection (see io.rong.imkit.RongIM).
 */
package io.rong.imlib;

public class RongIMClient {

    public enum ErrorCode {
        UNKNOWN
    }

    public abstract static class ConnectCallback {

        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }
}
