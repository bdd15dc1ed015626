package com.elveren.ogxworker.common.receiver;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * JPush helper checks.
 */
public class ExampleUtil {

    private static final Pattern TAG_ALIAS = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

    /**
     * A JPush tag or alias may hold only letters, digits, Chinese characters and _!@#$&*+=.|
     */
    public static boolean isValidTagAndAlias(String s) {
        return !TextUtils.isEmpty(s) && TAG_ALIAS.matcher(s).matches();
    }
}
