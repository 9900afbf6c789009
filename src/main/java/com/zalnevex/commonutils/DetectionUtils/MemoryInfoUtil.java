/*
 * Collects RAM and storage figures. The static block loads native-lib so the two native methods
 * can run, and the first use of the class fails if that library is missing. getMemoryForFile reads
 * total memory and the third line of /proc/meminfo, converts kB to bytes, and formats both with
 * formatFileSize. It then adds the native storage report for the external storage path. Any
 * exception is caught, and the bean is returned with whatever fields were set so far.
 */
package com.zalnevex.commonutils.DetectionUtils;

import android.os.Environment;

import com.zalnevex.bean.hardBean.Memory;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.wgzs.Log;
import java.text.DecimalFormat;

public class MemoryInfoUtil {
    static {
        System.loadLibrary("native-lib");
    }

    /**
     * 获取内存
     */
    public static Memory getMemoryForFile() {

        Memory bean = new Memory();
        try {
            FileReader localFileReader = new FileReader("/proc/meminfo");
            BufferedReader localBufferedReader = new BufferedReader(localFileReader);

            // Only the first and third lines are used: MemTotal and, on kernels that list it
            // third, MemAvailable. The second line is read only to skip it.
            String info1 = localBufferedReader.readLine();
            String info2 = localBufferedReader.readLine();
            String info3 = localBufferedReader.readLine();
            localBufferedReader.close();

            char[] total = info1.toCharArray();
            StringBuffer totalStringBuffer = new StringBuffer();
            // Keeps every digit on the line, so "MemTotal:  3817108 kB" yields "3817108"; a line
            // with no digits makes parseLong throw into the catch below.
            for (char c : total) {
                if (c >= '0' && c <= '9') {
                    totalStringBuffer.append(c);
                }
            }

            char[] free = info3.toCharArray();
            StringBuffer freeStringBuffer = new StringBuffer();
            for (char c : free) {
                if (c >= '0' && c <= '9') {
                    freeStringBuffer.append(c);
                }
            }

            // /proc/meminfo reports kB, so multiplying by 1024 gives bytes: 3817108 becomes
            // 3908718592.
            long ramALL = Long.parseLong(totalStringBuffer.toString()) * 1024;
            long ramFree = Long.parseLong(freeStringBuffer.toString()) * 1024;

            Log.d("tag", String.valueOf(ramALL));
            Log.d("tag", String.valueOf(ramFree));

            bean.setType("通过/proc/meminfo文件获取");
            bean.setName("RAM");
            bean.setAvailSize(ramFree);
            bean.setTotalSize(ramALL);
            bean.setAvailSize_str(formatFileSize(ramFree));
            bean.setTotalSize_str(formatFileSize(ramALL));

            // 获取SD卡信息
            String inters = stringFromJNI(Environment.getExternalStorageDirectory().getAbsolutePath());
            // Each literal backslash-u pair in the native result is replaced with "=".
            bean.setSdInfo(inters.replace("\\u", "="));
            Log.d("tag" , "--------------------->" + stringFromJNI(Environment.getExternalStorageDirectory().getAbsolutePath()).replace("\\u", "="));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    private static native String stringFromJNI(String path);
    public static native String macFromJNI();

    // 把内存格式化成B MB KB
    public static String formatFileSize(long fileLen) {
        // Picks the largest unit the value reaches and keeps two decimals: 512 gives "512.00B",
        // 1536 gives "1.50KB", 3908718592 gives "3.64GB". Zero is handled first because "#.00"
        // would render it as ".00".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (fileLen == 0) return "0B";
        if (fileLen < 1024) {
            fileSizeString = df.format((double) fileLen) + "B";
        } else if (fileLen < 1048576) {
            fileSizeString = df.format((double) fileLen / 1024) + "KB";
        } else if (fileLen < 1073741824) {
            fileSizeString = df.format((double) fileLen / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileLen / 1073741824) + "GB";
        }
        return fileSizeString;
    }

}
