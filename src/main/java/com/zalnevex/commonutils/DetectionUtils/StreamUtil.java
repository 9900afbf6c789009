package com.zalnevex.commonutils.DetectionUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Runs commands in a shell and reads what they print.
 */
public class StreamUtil {

    /**
     * What a shell command printed on its standard output.
     */
    public static class ShellResult {
        public final String result;

        ShellResult(String result) {
            this.result = result;
        }
    }

    /**
     * Starts the shell program, writes the command and an exit to it, and waits for it to end.
     */
    public static ShellResult exeShell(String shell, String command) throws IOException {
        Process process = new ProcessBuilder(shell).start();
        try (OutputStream os = process.getOutputStream()) {
            os.write((command + "\nexit\n").getBytes(StandardCharsets.UTF_8));
        }
        InputStream is = process.getInputStream();
        try {
            String output = inputToString(is, "utf8");
            process.waitFor();
            return new ShellResult(output);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        } finally {
            closeStream(is, process.getErrorStream());
        }
    }

    public static String inputToString(InputStream is, String charset) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = is.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return out.toString(charset);
    }

    public static void closeStream(Closeable... streams) {
        for (Closeable stream : streams) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
