/*
 * Toggles the virtual navigation key: reads the saved flag from shared preferences, inverts it,
 * writes it to a system property, saves it back, then inserts it as dev_force_show_navbar into a
 * global settings provider chosen by SDK level.
 */
package com.zalnevex.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.zalnevex.config.AppConfig;
import com.zalnevex.systemutils.SharedPreferenceUtils;

import java.lang.wgzs.DeviceInfoProp;

/**
 * @brief 虚拟按钮设置相关
 **/
public class VirtualKeySettings {

    /**
     * The stored flag defaults to 0, so the first call on a fresh install turns the key on (1),
     * and each later call alternates.
     */
    public static void applyVirtualKeySetting(Context context) {
        Uri baseUri;
        // 7.1 (N_MR1) 时使用 CyanogenMod 的设置 URI，否则使用 Lineage 的设置 URI
        if (AppConfig.sdkLevel == Build.VERSION_CODES.N_MR1) {
            baseUri = Uri.parse("content://cmsettings/global");
        } else {
            baseUri = Uri.parse("content://lineagesettings/global");
        }

        ContentResolver contentResolver = context.getContentResolver();
        // 读取当前虚拟键开关并计算新值
        int isOpenVirtualBtn = (int) SharedPreferenceUtils.getParam(context, "isOpenVirtualBtn", 0);
        // Any stored value other than 0 maps to 0, so 0 becomes 1, while 1 (or 2) becomes 0.
        isOpenVirtualBtn = (isOpenVirtualBtn == 0) ? 1 : 0;
        // 将新值写入系统属性（config.virtual.key）
        DeviceInfoProp.writeString("config.virtual.key", isOpenVirtualBtn + "");
        // 准备 ContentValues 并写入设置（dev_force_show_navbar）
        ContentValues values = new ContentValues();
        values.put("name", "dev_force_show_navbar");
        // The property write above receives the same number as a string, such as "1".
        values.put("value", isOpenVirtualBtn);
        // 保存当前状态到 SharedPreferences，以便下次切换
        SharedPreferenceUtils.setParam(context, "isOpenVirtualBtn", isOpenVirtualBtn);

        // 将设置写入系统设置表
        contentResolver.insert(baseUri, values);
    }
}
