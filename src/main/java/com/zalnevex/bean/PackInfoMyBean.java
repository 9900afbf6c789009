package com.zalnevex.bean;

import android.content.pm.PackageInfo;

/**
 * An installed package and whether it is ticked.
 */
public class PackInfoMyBean {
    private final PackageInfo packageInfo;
    private boolean ischeck;

    public PackInfoMyBean(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
