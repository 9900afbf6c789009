package com.zalnevex.bean.hardBean;

/**
 * The connected Wi-Fi network.
 */
public class Wifi {
    private String type;
    private ScanResult scanResult;

    public void setType(String type) {
        this.type = type;
    }

    public void setScanResult(ScanResult scanResult) {
        this.scanResult = scanResult;
    }
}
