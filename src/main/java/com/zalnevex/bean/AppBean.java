package com.zalnevex.bean;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.Objects;

/**
 * An installed app; two beans of one package are equal.
 */
public class AppBean {
    private String pkgName;
    private String appName;
    private Drawable appIcon;
    private Integer uid;

    /**
     * The bean of an installed package, or null when it is not installed.
     */
    public static AppBean formatData(String pkgName, Context context) {
        try {
            return formatData(context.getPackageManager().getPackageInfo(pkgName, 0), context);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static AppBean formatData(PackageInfo packageInfo, Context context) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info = packageInfo.applicationInfo;
        AppBean bean = new AppBean();
        bean.pkgName = packageInfo.packageName;
        bean.appName = String.valueOf(pm.getApplicationLabel(info));
        bean.appIcon = pm.getApplicationIcon(info);
        bean.uid = info.uid;
        return bean;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getAppName() {
        return appName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public Integer getUid() {
        return uid;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AppBean && Objects.equals(pkgName, ((AppBean) o).pkgName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(pkgName);
    }
}
