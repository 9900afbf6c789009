package com.zalnevex.commonutils.DetectionUtils;

import java.io.IOException;

/**
 * Runs commands in the device's root shell.
 */
public class WgzsUtil {

    public static StreamUtil.ShellResult exeRootShell(String command) throws IOException {
        return StreamUtil.exeShell("su", command);
    }
}
