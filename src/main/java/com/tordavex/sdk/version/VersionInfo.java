/*
 * Keeps one persisted record per install: app version, a random uuid, ABI, the applied patch
 * version and md5, a gray value and crash/retry counters for that patch. The record lives in a
 * properties file in the version directory, and every read or write holds a separate lock file.
 * init must run once before getInstance. The constructor loads the file and rewrites it on first
 * launch, when a core field is missing, or when the app version changed. Every mutator goes
 * through updateVersionInfo, which writes all keys to a temp file, renames it over the real file,
 * and only then updates the fields in memory.
 */
package com.tordavex.sdk.version;

import android.content.Context;

import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.loader.shareutil.ShareFileLockHelper;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;
import com.tordavex.sdk.server.utils.ConfigUtil;
import com.tordavex.sdk.tinker.utils.PlatformUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.Random;
import java.util.UUID;

public final class VersionInfo {
    private static String TAG = "Tinker.VersionInfo";
    /**
     * Set only by init; getInstance reads it and never creates it.
     */
    private static VersionInfo instance = null;
    private final File versionInfoFile;
    private final File versionLockFile;

    private static String VERSION_INFO_FILE_NAME = "version.info";
    private static String VERSION_LOCK_FILE_NAME = "version.lock";

    private String uuid;

    private String appVersion;

    private Integer grayValue;

    private Integer patchVersion;

    private String patchMd5;

    private String abi;

    private Integer crashTimes;

    private Integer retryTimes;

    public static VersionInfo getInstance() {
        if (instance == null) {
            throw new RuntimeException("Please invoke init VersionInfo first");
        }

        return instance;
    }

    /**
     * A second call throws, so the record is built once per process, from the app version
     * ConfigUtil reports for this context.
     */
    public static VersionInfo init(Context context) {

        if (instance != null) {
            throw new RuntimeException("version info is already init");
        }

        if (instance == null) {
            instance = new VersionInfo(context, ConfigUtil.getAppVersion(context));
        }

        return instance;
    }

    private VersionInfo(Context context, String appVersion) {
        versionInfoFile = new File(ConfigUtil.getVersionDirectory(context), VERSION_INFO_FILE_NAME);
        versionLockFile = new File(ConfigUtil.getVersionDirectory(context), VERSION_LOCK_FILE_NAME);

        loadVersionInfo();

        // Any missing core field resets everything: a fresh uuid, patch version 0, empty md5, a
        // new gray value from 1 to 10 and zeroed counters.
        if (!versionInfoFile.exists() || uuid == null || this.appVersion == null || grayValue == null || patchVersion == null) {
            //first launch or lose uuid file
            updateVersionInfo(appVersion, UUID.randomUUID().toString(), PlatformUtil.getAbi(context), 0, "", randomGrayValue(0, 10), 0, 0);
            return;
        }

        //app version has update
        if (!appVersion.equals(this.appVersion)) {

            updateVersionInfo(appVersion, uuid, PlatformUtil.getAbi(context), 0, "", grayValue, 0, 0);
            return;

        }
    }

    /**
     * Counters survive only when the md5 is the one already stored. For example, with md5 "a" and
     * 2 crashes, passing "a" keeps 2, while passing "b" starts again at 0.
     */
    public final void updatePatchVersion(Integer patchVersion, String patchMd5) {
        int crashTimes = 0, retryTimes = 0;
        if (getPatchMd5().equals(patchMd5)) {
            crashTimes = getCrashTimes();
            retryTimes = getRetryTimes();

        }
        updateVersionInfo(getAppVersion(), uuid, getAbi(), patchVersion, patchMd5, grayValue, crashTimes, retryTimes);
    }

    /**
     * Counts only against the current patch: a different md5 logs a warning and leaves the file
     * untouched. Each successful call rewrites the whole file.
     */
    public final void increaseCrashTimes(String patchMd5) {
        if (!getPatchMd5().equals(patchMd5)) {
            TinkerLog.w(TAG, "increaseCrashTimes fail, current PatchMd5: %s, try increase md5: %s", getPatchMd5(), patchMd5);
            return;
        }

        updateVersionInfo(getAppVersion(), uuid, getAbi(), getPatchVersion(), patchMd5, grayValue, getCrashTimes() + 1, getRetryTimes());
    }

    /**
     * Clears only the crash count; the retry count and patch fields are written back unchanged.
     */
    public final void resetCrashTimes() {
        updateVersionInfo(getAppVersion(), uuid, getAbi(), getPatchVersion(), getPatchMd5(), grayValue, 0, getRetryTimes());
    }

    public final void increaseRetryTimes(String patchMd5) {
        if (!getPatchMd5().equals(patchMd5)) {
            TinkerLog.w(TAG, "increaseRetryTimes fail, current PatchMd5: %s, try increase md5: %s", getPatchMd5(), patchMd5);
            return;
        }
        updateVersionInfo(getAppVersion(), uuid, getAbi(), getPatchVersion(), patchMd5, grayValue, getCrashTimes(), getRetryTimes() + 1);
    }

    /**
     * A null threshold always passes. Otherwise this install is in the group when the given value
     * is at least its own. With its own value 4, a threshold of 3 gives false and 4 gives true.
     */
    public final boolean isInGrayGroup(Integer grayValue) {

        boolean result = true;
        if (grayValue != null) {
            if (grayValue < this.grayValue) {
                result = false;
            }
        }

        TinkerLog.i(TAG, "GrayGroupCheck: %b, gray value:%d and my gray value is %d", result, grayValue, this.grayValue);
        return result;
    }

    /**
     * Any difference in app version counts as newer, whichever way it goes. Otherwise only a
     * strictly larger patch version does. appVersion and newVersion must not be null, because one
     * is dereferenced and the other is unboxed.
     */
    public final boolean isNewerVersion(Integer newVersion, String appVersion) {
        String oldAppVersion = this.appVersion;

        if (!appVersion.equals(oldAppVersion)) {
            TinkerLog.i(TAG, "VersionCheck: appVersion from %s to %s", oldAppVersion, appVersion);
            return true;
        }

        Integer oldVersion = getPatchVersion();
        if (newVersion > oldVersion) {
            TinkerLog.i(TAG, "VersionCheck: patchVersion from %s to %s", oldVersion, newVersion);
            return true;
        }

        TinkerLog.i(TAG, "VersionCheck: target version %d is not latest. current version is %d", newVersion, oldVersion);
        return false;
    }

    /**
     * The getters below return 0, "unknown" or "" for a field that was never loaded. This lets
     * callers such as updatePatchVersion call equals and do arithmetic without null checks.
     */
    public final Integer getPatchVersion() {
        if (patchVersion == null) {
            return 0;
        }
        return patchVersion;
    }

    public final String getAbi() {
        if (abi == null) {
            return "unknown";
        }
        return abi;
    }

    public final Integer getCrashTimes() {
        if (crashTimes == null) {
            return 0;
        }
        return crashTimes;
    }

    public final Integer getRetryTimes() {
        if (retryTimes == null) {
            return 0;
        }
        return retryTimes;
    }

    public final String getPatchMd5() {
        if (patchMd5 == null) {
            return "";
        }
        return patchMd5;
    }

    public final String getAppVersion() {
        if (appVersion == null) {
            return "";
        }
        return appVersion;
    }

    /**
     * Unlike the getters above, no default is substituted.
     */
    public final String getUuid() {
        return uuid;
    }

    public final Integer getGrayValue() {
        return grayValue;
    }

    /**
     * These keys are shared by loadVersionInfo and updateVersionInfo; renaming one leaves values
     * already stored under the old key unreadable.
     */
    private static final String KEY_APP = "app";
    private static final String KEY_UUID = "uuid";

    private static final String KEY_GRAY = "gray";
    private static final String KEY_VERSION = "version";
    private static final String KEY_MD5 = "md5";
    private static final String KEY_CRASH = "crash";
    private static final String KEY_RETRY = "retry";

    private static final String KEY_ABI = "abi";

    private static int randomGrayValue(int lowerBoun, int upBound) {
        // nextInt(10) yields 0 to 9, so the result is always 1 to 10 inclusive.
        return new Random().nextInt(10) + 1;
    }

    private void loadVersionInfo() {
        // A missing or empty file leaves every field null, which the constructor treats as a first
        // launch.
        if (!versionInfoFile.exists() || versionInfoFile.length() == 0) {
            return;
        }
        ShareFileLockHelper lock = null;
        try {
            // Takes the same lock as updateVersionInfo, so a read never interleaves with a write.
            lock = ShareFileLockHelper.getFileLock(versionLockFile);
            Properties pros = new Properties();
            FileInputStream is = null;
            try {
                is = new FileInputStream(versionInfoFile);
                pros.load(is);

                // getProperty returns null for an absent key, so a partial file leaves those
                // fields null, and the constructor's check then triggers a rewrite.
                uuid = pros.getProperty(KEY_UUID);
                appVersion = pros.getProperty(KEY_APP);
                abi = pros.getProperty(KEY_ABI);
                grayValue = ConfigUtil.parseInteger(pros.getProperty(KEY_GRAY));

                patchVersion = ConfigUtil.parseInteger(pros.getProperty(KEY_VERSION));
                patchMd5 = pros.getProperty(KEY_MD5);
                crashTimes = ConfigUtil.parseInteger(pros.getProperty(KEY_CRASH));
                retryTimes = ConfigUtil.parseInteger(pros.getProperty(KEY_RETRY));
                TinkerLog.i(TAG, "readVersionInfo file path:" + versionInfoFile.getAbsolutePath() + ", appVersion: " + appVersion + ", uuid:" + uuid + ", abi:" + abi + ", patchVersion:" + patchVersion + ", patchMd5:" + patchMd5 + ", grayValue:" + grayValue + ", crashTimes:" + crashTimes + ", retryTimes:" + retryTimes);

            } catch (IOException e) {
                TinkerLog.printErrStackTrace(TAG, e, "readVersionInfo exception:");
            } finally {
                SharePatchFileUtil.closeQuietly(is);
            }

        } catch (Exception e) {
            TinkerLog.printErrStackTrace(TAG, e, "readVersionInfo fail:");
        } finally {
            if (lock != null) {
                try {
                    lock.close();
                } catch (IOException e) {
                    TinkerLog.printErrStackTrace(TAG, e, "releaseInfoLock error");
                }
            }
        }
    }

    /**
     * Replaces the whole record with the arguments; no field is taken from the current state
     * unless the caller passes it.
     */
    public final void updateVersionInfo(String appVersion, String uuid, String abi, int patchVersion, String patchMd5, int grayValue, int crashTimes, int retryTimes) {
        TinkerLog.i(TAG, "updateVersionInfo file path:" + versionInfoFile.getAbsolutePath() + ", appVersion: " + appVersion + ", uuid:" + uuid + ", abi:" + abi + ", patchVersion:" + patchVersion + ", patchMd5:" + patchMd5 + ", grayValue:" + grayValue + ", crashTimes:" + crashTimes + ", retryTimes:" + retryTimes);
        File parent = versionInfoFile.getParentFile();
        if (!parent.exists()) {
            // If the directory cannot be created, nothing is written and memory is left as it was.
            if (!parent.mkdirs()) {
                TinkerLog.e(TAG, "make mkdirs error: " + parent.getAbsolutePath());
                return;
            }
        }
        ShareFileLockHelper lock = null;

        try {
            lock = ShareFileLockHelper.getFileLock(versionLockFile);
            Properties pros = new Properties();
            // Properties rejects null values with a NullPointerException, so a null abi,
            // appVersion or uuid ends in the outer catch with memory unchanged. patchMd5 alone is
            // mapped to "".
            pros.put(KEY_VERSION, String.valueOf(patchVersion));
            pros.put(KEY_MD5, patchMd5 == null ? "" : patchMd5);
            pros.put(KEY_ABI, abi);
            pros.put(KEY_GRAY, String.valueOf(grayValue));
            pros.put(KEY_APP, appVersion);
            pros.put(KEY_UUID, uuid);
            pros.put(KEY_CRASH, String.valueOf(crashTimes));
            pros.put(KEY_RETRY, String.valueOf(retryTimes));

            FileOutputStream fos = null;
            try {
                // The file is fully rewritten on every update, so every key must be
                // written each time.
                File tmpFile = new File(parent, VERSION_INFO_FILE_NAME + ".tmp");
                fos = new FileOutputStream(tmpFile, false);
                // getPatchVersion still returns the old value here, because the fields are
                // assigned only after the rename.
                pros.store(fos, "from old version:" + getPatchVersion() + " to new version:" + patchVersion);
                // Closed before the rename so the data is written out and the handle released.
                // closeQuietly in the finally block covers a failure before this point.
                fos.close();
                // Writing to a temp file and renaming it means a reader sees either the old or the
                // new content, never a half-written file.
                if (!tmpFile.renameTo(versionInfoFile)) {
                    throw new IOException("rename version file fail: " + tmpFile.getAbsolutePath());
                }
            } catch (Exception e) {
                TinkerLog.e(TAG, "updateVersionInfo exception:" + e);
                // This return still runs the outer finally, so the lock is released.
                return;
            } finally {
                SharePatchFileUtil.closeQuietly(fos);
            }
            // Memory is updated only after a lock is obtained and the file is written. An exception
            // from getFileLock or the write leaves the previous values in place.
            this.appVersion = appVersion;
            this.patchVersion = patchVersion;
            this.abi = abi;
            this.grayValue = grayValue;
            this.uuid = uuid;
            // The raw argument is stored, possibly null; getPatchMd5 reports that as "".
            this.patchMd5 = patchMd5;
            this.crashTimes = crashTimes;
            this.retryTimes = retryTimes;
        } catch (Exception e) {
            TinkerLog.e(TAG, "updateVersionInfo fail", e);
        } finally {
            // Runs on every path after the lock was obtained, including the early return on a
            // write failure.
            if (lock != null) {
                try {
                    lock.close();
                } catch (IOException e) {
                    TinkerLog.printErrStackTrace(TAG, e, "releaseInfoLock error");
                }
            }
        }
    }
}
