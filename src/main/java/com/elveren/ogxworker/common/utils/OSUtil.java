/*
 * Detects vendor Android builds by looking up marker keys in the build.prop file under the system
 * root directory, and changes the status bar on MIUI through reflection. BuildProperties loads
 * that file into a Properties object kept in a static singleton, and every detection method
 * queries that one shared copy. The file is therefore read only once, when the first check runs.
 * If it cannot be read, the properties stay empty, every check returns false and getFlyMeVersion
 * returns 0.
 */
package com.elveren.ogxworker.common.utils;

import android.os.Build;
import android.os.Environment;
import android.view.Window;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class OSUtil {

    private static final String TAG = "OSUtil";
    /**
     * Does nothing unless isMiUI is true, and any reflection error is swallowed. Mode 0 passes the
     * transparent flag, mode 1 passes transparent plus dark mode, and any other mode passes 0
     * together with the dark-mode flag.
     */
    public static void setStatusBarTextColor(Window window, int mode) {
        if (OSUtil.isMiUI()) {
            try {
                Class<? extends Window> clazz = window.getClass();
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_TRANSPARENT");
                // The fields are static, so the object passed to getInt is ignored.
                int EXTRA_FLAG_STATUS_BAR_TRANSPARENT = field.getInt(layoutParams);
                Field field1 = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int EXTRA_FLAG_STATUS_BAR_DARK_MODE = field1.getInt(layoutParams);

                Method method = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (mode == 0) {
                    method.invoke(window, EXTRA_FLAG_STATUS_BAR_TRANSPARENT, EXTRA_FLAG_STATUS_BAR_TRANSPARENT);
                } else if (mode == 1) {
                    method.invoke(window, EXTRA_FLAG_STATUS_BAR_TRANSPARENT | EXTRA_FLAG_STATUS_BAR_DARK_MODE, EXTRA_FLAG_STATUS_BAR_TRANSPARENT | EXTRA_FLAG_STATUS_BAR_DARK_MODE);
                } else {
                    method.invoke(window, 0, EXTRA_FLAG_STATUS_BAR_DARK_MODE);
                }

            } catch (Throwable e) {
            }
        }

    }


    private static class BuildProperties {
        private final Properties properties;
        /**
         * Class initialization builds this once, the first time newInstance is called.
         */
        private static final BuildProperties buildProperties = new BuildProperties();

        private BuildProperties() {
            properties = new Properties();
            File f = new File(Environment.getRootDirectory(), "build.prop");
            try (FileInputStream in = new FileInputStream(f)) {
                properties.load(in);
                Object[] keys = properties.keySet().toArray();
                for (Object key : keys) {
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        private void has(Object key, String pattern) {
            Object value = properties.get(key);
            if (key.toString().toLowerCase().contains(pattern) || (value != null &&
                    value.toString().toLowerCase().contains(pattern))) {
                LogUtil.e("Properties", "key:" + key + "----value:" + value);
            }
        }

        /**
         * Returns the shared instance rather than reloading the file.
         */
        public static BuildProperties newInstance() {
            return buildProperties;
        }

        public boolean containsKey(final Object key) {
            return properties.containsKey(key);
        }


        public boolean containsValue(final Object value) {
            return properties.containsValue(value);
        }

        public Set<Map.Entry<Object, Object>> entrySet() {
            return properties.entrySet();
        }

        public String getProperty(String name) {
            return properties.getProperty(name);
        }

        public String getProperty(String name, String defaultValue) {
            return properties.getProperty(name, defaultValue);
        }

        public boolean isEmpty() {
            return properties.isEmpty();
        }

        public Enumeration<Object> keys() {
            return properties.keys();
        }

        public Set<Object> keySet() {
            return properties.keySet();
        }

        public int size() {
            return properties.size();
        }

        public Collection<Object> values() {
            return properties.values();
        }


    }

    /**
     * True on MIUI, on Flyme at API 20 or later, on EMUI or on Smartisan.
     */
    public static boolean isNeedlessShadow() {
        return isMiUI() || isFlyMe50() || isEmotionUI() || isSmartian();
    }

    public static boolean isMiUI() {
        return OSUtil.BuildProperties.newInstance().containsKey("ro.miui.ui.version.name");
    }

    public static boolean isFlyMe50() {
        // SDK_INT > 19 means API level 20 or higher.
        return isFlyMe() && Build.VERSION.SDK_INT > 19;
    }

    public static boolean isFlyMe() {
        return OSUtil.BuildProperties.newInstance().containsKey("persist.sys.use.flyme.icon");
    }

    public static boolean isSmartian() {
        return OSUtil.BuildProperties.newInstance().containsKey("ro.smartisan.version");
    }

    /*
    * 返回当前flyme版本，只取"OS "后的一位数字
    * */
    public static int getFlyMeVersion() {
        // Takes the single character after the first "OS ". For "Build OS 5.1", indexOf gives 6,
        // so index is 9 and the result is 5. If "OS " is missing, indexOf returns -1, so index
        // becomes 2; a non-digit there is caught and 0 is kept.
        int version = 0;
        if (isFlyMe()) {
            String displayId = OSUtil.BuildProperties.newInstance().getProperty("ro.build.display.id");
            try {
                int index = displayId.indexOf("OS ") + "OS ".length();
                String subStr = displayId.substring(index, index + 1);
                version = Integer.parseInt(subStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return version;
    }

    public static boolean isEmotionUI() {
        return OSUtil.BuildProperties.newInstance().containsKey("ro.build.version.emui");
    }
    public static boolean isOppo(){
    	// Matches only a property key that is exactly "oppo".
    	return OSUtil.BuildProperties.newInstance().containsKey("oppo");
    }
    public static boolean isSamsung(){
    	// True only if some property value equals "samsung" exactly, with matching case.
    	return OSUtil.BuildProperties.newInstance().containsValue("samsung");
    }

}
