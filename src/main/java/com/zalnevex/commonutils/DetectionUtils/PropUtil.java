/*
 * Runs getprop through a shell and turns its "[key]: [value]" lines into a map that keeps the
 * output's order, later duplicate keys replacing earlier ones.
 */
package com.zalnevex.commonutils.DetectionUtils;

import java.io.IOException;
import java.lang.wgzs.Log;
import java.util.LinkedHashMap;
import java.util.Map;

public class PropUtil {

    public static Map<String,String> getprop() {
        String shell = null;

        try {
            shell = StreamUtil.exeShell("sh", "getprop").result;

        } catch (IOException e) {
            e.printStackTrace();
        }

        // After stripping brackets, "[ro.build.type]: [user]" splits into key ro.build.type and
        // value user. An empty value "[x]: []" leaves "x: ", whose split drops the trailing empty
        // part, so x maps to a single space. Lines with more than one ": " are skipped.
        shell = shell.replaceAll("\\[", "").replaceAll("\\]","");
        String[] strings = shell.split("\n");
        Map<String,String> map=new LinkedHashMap<>();
        for (String s : strings) {
            String[] s1 = s.split(": ");
            Log.d("tag" , s);
            if (s1.length==1){
                map.put(s1[0]," ");
            }else if (s1.length==2){
                map.put(s1[0], s1[1]);
            }

        }

        return  map;
    }
}
