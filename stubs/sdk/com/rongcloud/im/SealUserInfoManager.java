/*
 * Stand-in for the RongCloud SealTalk demo code (com.rongcloud.im), which is not in the tree and
 * no registry serves: the demo's friend/user-info store. There is no SealTalk server here, so the
 * store stays empty; openDB/closeDB only track whether it is open.
 */
package com.rongcloud.im;

import com.rongcloud.im.server.utils.NLog;

public class SealUserInfoManager {

    private static final SealUserInfoManager INSTANCE = new SealUserInfoManager();

    private boolean open;

    public static SealUserInfoManager getInstance() {
        return INSTANCE;
    }

    public void openDB() {
        open = true;
        NLog.d("SealUserInfoManager", "openDB");
    }

    public void closeDB() {
        open = false;
        NLog.d("SealUserInfoManager", "closeDB");
    }

    /** Fetches the friends' user info into the store; the stand-in has no SealTalk server to ask. */
    public void getAllUserInfo() {
        NLog.d("SealUserInfoManager", "getAllUserInfo: no SealTalk server, store open=" + open);
    }
}
