package com.zalnevex.bean.hardBean;

/**
 * A Wi-Fi network seen in a scan.
 */
public class ScanResult {
    private String SSID;
    private String BSSID;

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    public void setBSSID(String BSSID) {
        this.BSSID = BSSID;
    }
}
