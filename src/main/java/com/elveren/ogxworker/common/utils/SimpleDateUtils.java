package com.elveren.ogxworker.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats millisecond timestamps (as long, or as the digits of one in a String).
 */
public class SimpleDateUtils {

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * The digits as a timestamp; text that is not a number is returned unchanged.
     */
    private static String formatText(String millis, String pattern) {
        try {
            return format(Long.parseLong(millis.trim()), pattern);
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    /** 2019-05-01 10:30:00 */
    public static String getLongToString(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /** 2019-05-01 10:30 */
    public static String getLongToString1(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    /** 2019-05-01 10:30:00 */
    public static String getMCHString3(String millis) {
        return formatText(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /** 05月01日 10:30 */
    public static String getMCHString5(String millis) {
        return formatText(millis, "MM月dd日 HH:mm");
    }

    /** 2019年05月01日 10:30 */
    public static String getMCHString6(String millis) {
        return formatText(millis, "yyyy年MM月dd日 HH:mm");
    }
}
