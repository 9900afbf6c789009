package com.zalnevex.bean;

/**
 * A storage path and whether it is ticked.
 */
public class SDPathBean {
    private String path;
    private boolean ischecked;

    public String getPath() {
        return path;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }
}
