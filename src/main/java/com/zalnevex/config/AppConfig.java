package com.zalnevex.config;

import android.os.Build;
import android.os.Environment;

/**
 * Settings that the whole app reads.
 */
public class AppConfig {
    /** The folder that holds the config files shared with the ROM. */
    public static String region = Environment.getExternalStorageDirectory().getPath() + "/";
    /** 1 selects the theme_wl colours. */
    public static int mode = 0;
    /** The SDK level the device runs. */
    public static int sdkLevel = Build.VERSION.SDK_INT;

    private static int defaultType = 0;

    public static int getDefaultType() {
        return defaultType;
    }
}
