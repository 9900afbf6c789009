package com.zalnevex.bean.hardBean;

/**
 * One sensor of the device.
 */
public class SensorInfo {
    private int handle;
    private String name;
    private int type;
    private float maxRange;
    private int minDelay;
    private float power;
    private float resolution;
    private String vendor;
    private int version;

    public void setHandle(int handle) {
        this.handle = handle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMaxRange(float maxRange) {
        this.maxRange = maxRange;
    }

    public void setMinDelay(int minDelay) {
        this.minDelay = minDelay;
    }

    public void setPower(float power) {
        this.power = power;
    }

    public void setResolution(float resolution) {
        this.resolution = resolution;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
