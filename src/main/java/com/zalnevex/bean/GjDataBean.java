package com.zalnevex.bean;

/**
 * A backup record of one or more apps, as the backup service sends it.
 */
public class GjDataBean {
    private int id;
    private String permission;
    private String appName;
    private String packagename;
    /** 0 no backup, 1 online backup, 2 local backup. */
    private int backUpstate;
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getPermission() {
        return permission;
    }

    public String getAppName() {
        return appName;
    }

    /** The packages, joined with ','. */
    public String getPackagename() {
        return packagename;
    }

    public int getBackUpstate() {
        return backUpstate;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
