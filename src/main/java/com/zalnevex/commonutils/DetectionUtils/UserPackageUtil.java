/*
 * Splits installed packages into system and third-party sets by running pm twice through a shell:
 * once for all packages, once with -3 for third-party ones. Each call to a public getter reruns
 * both commands and returns one element of the resulting list.
 */
package com.zalnevex.commonutils.DetectionUtils;

import java.io.IOException;
import java.lang.wgzs.Log;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class UserPackageUtil {
    // 获取系统应用名
    public static Set<String> getSystemPackages() {
        return getSystemPackage().get(0);
    }

    // 获取用户应用名
    public static Set<String> get3Packages() {
        return getSystemPackage().get(1);
    }

    /**
     * Index 0 holds system packages and index 1 third-party ones. If either shell call throws
     * IOException, the list comes back empty with neither set added.
     */
    private static List<Set> getSystemPackage() {
        List<Set> list = new ArrayList<>();

        try {
            String[] allPackage;
            String shell = StreamUtil.exeShell("sh", "pm list package").result;
            allPackage = shell.split("\n");
            Set<String> allPackages = new LinkedHashSet<>();
            for (String s : allPackage) {
                // Strips the "package:" prefix, so "package:com.example.a" becomes
                // "com.example.a"; LinkedHashSet keeps pm's order and drops repeats.
                allPackages.add(s.replace("package:", ""));
            }

            // 获取第三方apk清单
            String[] strings3;
            String shell3 = StreamUtil.exeShell("sh", "pm list package -3").result;
            strings3 = shell3.split("\n");
            Set<String> packages3 = new LinkedHashSet<>();
            for (String s : strings3) {
                packages3.add(s.replace("package:", ""));
            }

            // 对比分析，apk清单中找出系统安装apk
            Set<String> systemPackages = new LinkedHashSet<>();
            // System packages are the set difference: with all = {a, b, c} and third-party = {c},
            // the result is {a, b}.
            for (String packageName : allPackages) {
                if (!packages3.contains(packageName)) {
                    systemPackages.add(packageName);
                    Log.d("tag" , packageName);
                }
            }
            list.add(systemPackages);
            list.add(packages3);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return list;
    }
}
