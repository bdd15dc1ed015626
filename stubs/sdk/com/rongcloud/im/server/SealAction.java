/*
 * Stand-in for the RongCloud SealTalk demo code (com.rongcloud.im), which is not in the tree and
 * no registry serves: the demo's SealTalk server requests. There is no SealTalk server here; the
 * lookup is logged and answers nothing.
 */
package com.rongcloud.im.server;

import android.content.Context;

import com.rongcloud.im.server.network.http.HttpException;
import com.rongcloud.im.server.utils.NLog;

public class SealAction {

    public SealAction(Context context) {
    }

    public void getUserInfoById(String userId) throws HttpException {
        NLog.d("SealAction", "getUserInfoById " + userId + ": no SealTalk server");
    }
}
