/*
 * Two lookups: the runtime's http.agent system property and the device software version from
 * TelephonyManager.
 */
package com.zalnevex.commonutils.DetectionUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

public class TelePhoneUtil {

    public static String getMmsUserAgent() {
        // Returns null if the property is not set.
        return System.getProperty("http.agent");
    }

    /**
     * 获取固件版本
     */
    @SuppressLint("MissingPermission")
    public static String getSoftwareVersion(Context context) {
        TelephonyManager telephonyManager= (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Needs the phone-state permission at run time, since the lint check is only suppressed;
        // returns null when no version is available.
        return telephonyManager.getDeviceSoftwareVersion();
    }
}
