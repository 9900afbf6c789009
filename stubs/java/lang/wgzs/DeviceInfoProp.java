package java.lang.wgzs;

/**
 * Stand-in for the customised ROM's device property store: keeps each value as a system property
 * of this process.
 */
public class DeviceInfoProp {

    public static void writeString(String key, String value) {
        System.setProperty(key, value);
    }
}
