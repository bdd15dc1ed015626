/*
 * Turns text or file contents into a lowercase 32-character hexadecimal MD5 digest. encode hashes
 * a string, signMd5 appends a key to the string and then hashes it the same way, and md5 streams a
 * file through the digest in 8192-byte chunks. Each method formats the digest the same way: it
 * masks each byte to 0..255, converts it to hex and left-pads single digits with a zero. On
 * failure the methods print the stack trace and return an empty string instead of throwing.
 */
package com.elveren.ogxworker.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/*
 * 加密工具类
 */
public class MD5Utils {


    /**
     * @param str 任意一个字符串
     * @return str的md5值
     */
    public static String encode(String str) {
        //无论知道什么样的字符串, 返回的32位的字符串

        try {
            //创建指纹消息摘要
            MessageDigest md = MessageDigest.getInstance("md5");
            // The bytes come from the platform default charset, so the digest of non-ASCII text
            // depends on that charset.
            byte[] bytes = md.digest(str.getBytes());//加密后的内容其实就是上面byte数组中的"乱码"
            StringBuffer sb = new StringBuffer();
            for (byte aByte : bytes) {
                // Masking turns a negative byte such as -1 into 255, so toHexString gives "ff"
                // rather than "ffffffff".
                int i = aByte & 0xff;//拿到字节的int类型的值
                String hexString = Integer.toHexString(i);
                //高位是0的问题, 而且hexString的长度不确定是1还是2, 根据大小写, 进制数做相应的处理
                if (hexString.length() == 1) {
                    // Values below 16 give one hex digit, for example 10 gives "a", so a zero is
                    // added to keep two characters per byte.
                    sb.append("0");
                }
                sb.append(hexString);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // Reached only when the MD5 algorithm is unavailable.
        return "";


    }


    /**
     * 加密
     *
     * @param str 传递密码等字符串
     * @param key 自加密 key可以传递secret
     * @return str与key拼接后的md5值
     * @throws Exception
     */
    public static String signMd5(String str, String key) throws Exception {
        // The key goes after the text, so signMd5("abc", "k") returns the same value as
        // encode("abck").
        str += key;
        try {
            //创建指纹消息摘要
            MessageDigest md = MessageDigest.getInstance("md5");
            byte[] bytes = md.digest(str.getBytes());//加密后的内容其实就是上面byte数组中的"乱码"
            StringBuffer sb = new StringBuffer();
            for (byte aByte : bytes) {
                int i = aByte & 0xff;//拿到字节的int类型的值
                String hexString = Integer.toHexString(i);
                //高位是0的问题, 而且hexString的长度不确定是1还是2, 根据大小写, 进制数做相应的处理
                if (hexString.length() == 1) {
                    sb.append("0");
                }
                sb.append(hexString);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 获取文件的md5值
     *
     * @param file file
     * @return the md5 string
     */
    public static String md5(File file) {
        // Returns an empty string for null, for a directory and for a missing path.
        if (file == null || !file.isFile() || !file.exists()) return "";
        FileInputStream in = null;
        byte buffer[] = new byte[8192];
        int len;
        String result = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // Only len bytes are fed to the digest because the last chunk is usually shorter than
            // the buffer.
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }

            byte[] encrypt = digest.digest();

            for (byte b : encrypt) {
                int i = b & 0xff;
                String hexString = Integer.toHexString(i);
                if (hexString.length() == 1) {
                    hexString = "0" + hexString;
                }

                result = result.concat(hexString);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs whether or not reading failed, so the stream is closed on every path once it is
            // opened.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
