/*
 * Stand-in for Tencent Tinker (com.tencent.tinker), which no registry serves: closes a stream
 * and ignores the failure.
 */
package com.tencent.tinker.loader.shareutil;

import java.io.Closeable;

public class SharePatchFileUtil {

    public static void closeQuietly(Object obj) {
        if (obj instanceof Closeable) {
            try {
                ((Closeable) obj).close();
            } catch (Exception ignored) {
            }
        }
    }
}
