package com.elveren.ogxworker.common.receiver;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * Sends JPush alias requests. Each request carries its own sequence number (callers increment
 * the shared {@link #sequence} before each call).
 */
public class TagAliasOperatorHelper {

    public static int sequence = 1;

    /** 设置别名 */
    public static final int ACTION_SET = 2;

    private static TagAliasOperatorHelper mInstance;

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            synchronized (TagAliasOperatorHelper.class) {
                if (mInstance == null) {
                    mInstance = new TagAliasOperatorHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * ACTION_SET on an alias sets it, or deletes the current alias when the new one is empty
     * (logout).
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (!tagAliasBean.isAliasAction) {
            return;
        }
        if (tagAliasBean.action == ACTION_SET) {
            if (TextUtils.isEmpty(tagAliasBean.alias)) {
                JPushInterface.deleteAlias(context, sequence);
            } else {
                JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
            }
        }
    }

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
