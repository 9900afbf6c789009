/*
 * Reads Wi-Fi state through WifiManager. getConnectedWifi matches the current connection's BSSID
 * against the last scan results and returns a Wifi holding that network's SSID and BSSID. When
 * nothing matches, it logs through getWifi and returns null. getConnectedWifiList copies the SSID
 * and BSSID of every scan result. None of these methods start a scan, so results reflect the most
 * recent one. getWifiMac reads the wlan0 address file through WgzsUtil.exeRootShell.
 */
package com.zalnevex.commonutils.DetectionUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.zalnevex.bean.hardBean.ScanResult;
import com.zalnevex.bean.hardBean.Wifi;

import java.io.IOException;
import java.lang.wgzs.Log;
import java.util.ArrayList;
import java.util.List;

public class WifiUtil {
    @SuppressLint("MissingPermission")
    public static Wifi getConnectedWifi(Context mContext) {
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        ScanResult bean = new ScanResult();
        Wifi wifi = new Wifi();
        if (wifiManager != null) {
            List<android.net.wifi.ScanResult> results = wifiManager.getScanResults();
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            // Both must be non-null before searching; otherwise control falls through to getWifi
            // and null.
            if (results != null && connectionInfo != null) {
                for (int i = 0; i < results.size(); i++) {
                    android.net.wifi.ScanResult scanResult = results.get(i);
                    Log.d("tag" ,scanResult.toString());
                    // 未连接时 BSSID 为 null
                    if (connectionInfo.getBSSID() != null && connectionInfo.getBSSID().equals(scanResult.BSSID)) {
                        wifi.setType("已连接的wifi");
                        // SSID and BSSID come from connectionInfo rather than the scan entry, and
                        // the first matching entry ends the search.
                        bean.setSSID(connectionInfo.getSSID());
                        bean.setBSSID(connectionInfo.getBSSID());
                        Log.d("tag","------------" +connectionInfo.getMacAddress());
                        wifi.setScanResult(bean);
                        return wifi;
                    }
                }
            }
        }
        getWifi(mContext);
        return null;
    }

    // 获取所有扫描到的wifi信息
    @SuppressLint("MissingPermission")
    public static List<ScanResult> getConnectedWifiList(Context mContext) {
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> wifiList = new ArrayList<>();
        if (wifiManager != null) {
            List<android.net.wifi.ScanResult> results = wifiManager.getScanResults();
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            // Returns an empty list when the manager, the scan results or the connection info is
            // null; connectionInfo is otherwise unused here.
            if (results != null && connectionInfo != null) {
                for (int i = 0; i < results.size(); i++) {
                    android.net.wifi.ScanResult scanResult = results.get(i);
                     ScanResult bean = new ScanResult();
                    bean.setBSSID(scanResult.BSSID);
                    bean.setSSID(scanResult.SSID);

                    Log.d("tag" , "-------------BSSID:" + scanResult.BSSID + " -----SSID: " + scanResult.SSID + "----"+ scanResult.capabilities +"   "+scanResult.frequency +scanResult);
                    wifiList.add(bean);
                    Log.d("tag" ,scanResult.toString());
                }
            }
        }
        return wifiList;
    }

    public static void getWifi(Context context) {
        // Uses the passed context directly rather than its application context, and only logs when
        // Wi-Fi is on.
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager.isWifiEnabled()) {//wifi打开
            WifiInfo wifiinfo = wifiManager.getConnectionInfo();
            Log.d("tag","-----netName:"+wifiinfo.getSSID()+"    netMac:"+wifiinfo.getBSSID()+"    localMac:"+wifiinfo.getMacAddress());
        }
    }


    /**
     * 获取wifi mac
     */
    public static String getWifiMac(){
        // cmd first holds the shell command and is then overwritten with its output; an
        // IOException returns "".
        String cmd="cat /sys/class/net/wlan0/address";
        try {
            cmd = WgzsUtil.exeRootShell(cmd).result;
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return cmd;
    }
}
