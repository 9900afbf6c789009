package com.zalnevex.bean.hardBean;

/**
 * The battery's state, read from a battery broadcast.
 */
public class BatteryCapacity {
    private int level;
    private String mAn;
    private int mtemperature;
    private int mvoltage;
    private String technology;

    public void setLevel(int level) {
        this.level = level;
    }

    public void setmAn(String mAn) {
        this.mAn = mAn;
    }

    public void setMtemperature(int mtemperature) {
        this.mtemperature = mtemperature;
    }

    public void setMvoltage(int mvoltage) {
        this.mvoltage = mvoltage;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }
}
