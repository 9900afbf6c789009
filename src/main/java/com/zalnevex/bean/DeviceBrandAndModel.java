package com.zalnevex.bean;

/**
 * A device model that the ROM can present.
 */
public class DeviceBrandAndModel {
    private String device;

    public String getDevice() {
        return device;
    }
}
