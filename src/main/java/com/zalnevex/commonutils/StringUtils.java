/*
 * Converts between comma-joined strings and collections. The AppBean methods pull package names,
 * app names or uids from each bean and join them through collection2String. string2Set,
 * string2List and hookUids2Array split such text back into sets, lists or int arrays.
 */
package com.zalnevex.commonutils;

import com.zalnevex.bean.AppBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StringUtils {

    /**
     * Whitespace-only text counts as empty, so "  " returns true.
     */
    public static boolean isEmpty(String str) {
        return null == str || str.trim().length() == 0;
    }

    public static String appBeanPkgName2String(Collection<AppBean> collection) {
        // A HashSet drops duplicate names, and the order of the joined result is not fixed.
        Collection<String> list = new HashSet<>();
        for (AppBean appBean : collection) {
            list.add(appBean.getPkgName());
        }
        return collection2String(list);
    }

    public static String appNameString(Collection<AppBean> collection) {
        Collection<String> list = new HashSet<>();
        for (AppBean appBean : collection) {
            list.add(appBean.getAppName());
        }
        return collection2String(list);
    }

    public static String appBeanUids2String(Collection<AppBean> collection) {
        // A list keeps every uid, duplicates included, in the collection's iteration order.
        Collection<String> list = new ArrayList<>();
        for (AppBean appBean : collection) {
            list.add(String.valueOf(appBean.getUid()));
        }
        return collection2String(list);
    }

    public static String collection2String(Collection<String> collection) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (String str : collection) {
            if (first) {
                first = false;
            } else {
                builder.append(",");
            }
            builder.append(str);
        }
        // trim only strips the ends of the whole result, not each item. An empty collection gives
        // "".
        return builder.toString().trim();
    }

    public static Set<String> string2Set(String str) {
        // Newlines are removed before splitting, so "a,\nb" yields a and b. Items are not trimmed.
        str = str.replaceAll("\n", "");
        String[] strs = str.split(",");
        Set<String> strSet = new HashSet<>();
        for (String s : strs) {
            strSet.add(s);
        }
        return strSet;
    }

    public static List<String> string2List(String str) {
        str = str.replaceAll("\n", "");
        String[] strs = str.split(",");
        List<String> array = new ArrayList<>();
        for (String s : strs) {
            // Blank items, such as the middle one in "a,,b", are skipped, while kept items keep
            // their spaces.
            if (s != null && s.trim().length() > 0)
                array.add(s);
        }
        return array;
    }

    public static int[] hookUids2Array(String cs) {
        int[] uids;
        // "10,20" gives {10, 20} and "7" gives {7}. A part with spaces or non-digits makes
        // parseInt throw NumberFormatException.
        if (cs.contains(",")) {
            String[] strs = cs.split(",");
            uids = new int[strs.length];
            for (int i = 0; i < strs.length; i++) {
                uids[i] = Integer.parseInt(strs[i]);
            }
        } else {
            uids = new int[1];
            uids[0] = Integer.parseInt(cs);
        }
        return uids;
    }
}
