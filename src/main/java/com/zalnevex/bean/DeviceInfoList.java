package com.zalnevex.bean;

import java.util.List;

/**
 * A titled group of device facts.
 */
public class DeviceInfoList {
    private String key;
    private List<DeviceInfoKeyAndValue> list;

    public String getKey() {
        return key;
    }

    public List<DeviceInfoKeyAndValue> getList() {
        return list;
    }
}
