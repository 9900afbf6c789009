package com.zalnevex.systemutils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Writes the ROM's system properties through the platform's android.os.SystemProperties.
 */
public class SystemPropertyUtil {

    public static void set(String key, String value) {
        try {
            Class.forName("android.os.SystemProperties")
                    .getMethod("set", String.class, String.class)
                    .invoke(null, key, value);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    public static List<String> array2List(String[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }
}
