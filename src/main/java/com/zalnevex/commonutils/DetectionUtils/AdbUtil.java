/*
 * Runs one command in a child process and returns everything it printed. The process is started
 * from the program named by deviceId. The command and an exit line are written to its standard
 * input. A separate thread drains the merged output into the static resultMapping, under a key
 * made of the current time plus a random offset. The caller waits for the process and that thread
 * to finish, then reads the stored text. The exit code is only logged; the return value is the
 * output, or null if reading it threw.
 */
package com.zalnevex.commonutils.DetectionUtils;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.wgzs.Log;
import java.util.HashMap;
import java.util.Map;

public class AdbUtil {
    /**
     * Shared across all calls; each call adds one entry and nothing here removes entries.
     */
    public static Map<Long, String> resultMapping = new HashMap<>();
    public static String charset = "utf8";

    /**
     * 执行带有返回结果的 adb shell cmd命令
     */
    public static String exeAdbShellWithResult(String deviceId, final String command) throws IOException, InterruptedException {
        String strRestul = null;
        ProcessBuilder pb = new ProcessBuilder(deviceId);
        // Merging stderr into stdout lets the one reader thread see all output, so the child never
        // blocks on an unread error pipe.
        pb.redirectErrorStream(true);
        final Process process = pb.start();

        // Two calls that get the same time and random offset share a key, and the later put
        // replaces the earlier output.
        final Long resultKey = System.currentTimeMillis() + (long) (Math.random() * 10000);
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (resultKey) {
                    InputStream is = null;
                    try {
                        is = process.getInputStream();
                        String resultStr = StreamUtil.inputToString(is, charset);
                        resultMapping.put(resultKey, resultStr);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }finally {
                        StreamUtil.closeStream(new Closeable[]{is});
                    }
                }
            }
        });
        reader.start();

        DataOutputStream os = new DataOutputStream(process.getOutputStream());
        os.writeBytes(command + " \n");
        os.flush();// 执行命令
        // 结束本次命令交互
        os.writeBytes("exit \n");
        os.flush();

        process.waitFor();
        // The reader thread stores the output; it must have finished before the result is read.
        reader.join();
        int code = -1;
        synchronized (resultKey) {
            strRestul = resultMapping.get(resultKey);
        }
        code = process.exitValue();
        process.destroy();
        Log.d("tag" ,"目标设备: " + ",执行adb命令: " + command + ",返回结果为 code=" + code + ",strRestul=" + strRestul);
        HashMap<String, Object> resultMap = new HashMap<>();
        resultMap.put("resultCode", code);
        resultMap.put("resultStr", strRestul);
        return strRestul;
    }
}
