package java.lang.wgzs;

/**
 * Stand-in for the customised ROM's framework logger: writes each message to standard output.
 */
public class Log {

    public static void d(String tag, String msg) {
        System.out.println("D/" + tag + ": " + msg);
    }
}
