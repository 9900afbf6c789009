package com.zalnevex.bean;

/**
 * One device fact.
 */
public class DeviceInfoKeyAndValue {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
