package com.zalnevex.data;

import android.content.Context;

import com.zalnevex.commonutils.DetectionUtils.WgzsUtil;
import com.zalnevex.config.AppConfig;

import java.io.IOException;

/**
 * The chosen apps' config file, and stopping apps.
 */
public class ClearAppUtil {
    /** The file that holds the chosen apps as "pkgs:names". */
    public static final String configPath = AppConfig.region + "wgzsBase.config";

    public static void forceStopApp(String packageName, Context context) {
        try {
            WgzsUtil.exeRootShell("am force-stop " + packageName);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
