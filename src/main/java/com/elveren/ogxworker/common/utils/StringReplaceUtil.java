package com.elveren.ogxworker.common.utils;

import android.text.TextUtils;

/**
 * Masks personal numbers and names with '*' for display.
 */
public class StringReplaceUtil {

    /**
     * Replaces every character after the first keepStart and before the last keepEnd with '*'.
     * Text too short to hide anything is returned as it is; null gives "".
     */
    private static String mask(String text, int keepStart, int keepEnd) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (text.length() <= keepStart + keepEnd) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text.substring(0, keepStart));
        for (int i = keepStart; i < text.length() - keepEnd; i++) {
            sb.append('*');
        }
        return sb.append(text.substring(text.length() - keepEnd)).toString();
    }

    /** 13812345678 -> 138****5678 */
    public static String idPhoneReplaceWithStar(String phone) {
        return mask(phone, 3, 4);
    }

    /** 420101199001011234 -> 4201**********1234 */
    public static String idCardReplaceWithStar(String idCard) {
        return mask(idCard, 4, 4);
    }

    /** 6222021234567890123 -> 6222***********0123 */
    public static String bankCardReplaceWithStar(String bankCard) {
        return mask(bankCard, 4, 4);
    }

    /** Only the last four digits: 6222021234567890123 -> ****0123 */
    public static String idNumberReplaceWithStar(String number) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        if (number.length() <= 4) {
            return number;
        }
        return "****" + number.substring(number.length() - 4);
    }

    /** Only the last character of a name: 张三丰 -> **丰 */
    public static String replaceActionName(String name) {
        return mask(name, 0, 1);
    }
}
