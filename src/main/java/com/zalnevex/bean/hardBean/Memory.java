package com.zalnevex.bean.hardBean;

/**
 * A memory's total and free size, and the SD card's facts.
 */
public class Memory {
    private String type;
    private String name;
    private long availSize;
    private long totalSize;
    private String availSize_str;
    private String totalSize_str;
    private String sdInfo;

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvailSize(long availSize) {
        this.availSize = availSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setAvailSize_str(String availSize_str) {
        this.availSize_str = availSize_str;
    }

    public void setTotalSize_str(String totalSize_str) {
        this.totalSize_str = totalSize_str;
    }

    public void setSdInfo(String sdInfo) {
        this.sdInfo = sdInfo;
    }
}
