package com.zalnevex;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalnevex.commonutils.DetectionUtils.StreamUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The PPTP VPN: its saved settings, and the ppp daemon that carries the link.
 */
public class VpnUtils {
    public static final String PREFS_NAME = "vpn_config";
    public static final String KEY_IP = "ip";
    public static final String KEY_NAME = "name";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_MPPE = "mppe";

    /** The interface that pppd brings up. */
    private static final String INTERFACE = "ppp0";
    private static final long STOP_WAIT_MS = 3000;

    public static void saveVpnConfig(Context context, String ip, String name, String password, boolean mppe) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_IP, ip)
                .putString(KEY_NAME, name)
                .putString(KEY_PASSWORD, password)
                .putBoolean(KEY_MPPE, mppe)
                .apply();
    }

    /**
     * pppd writes the pid file of the interface once the link is up and removes it when the link
     * ends.
     */
    public static boolean isVpnInterfaceUp() {
        String pid = readPid();
        return pid != null && new File("/proc/" + pid).exists();
    }

    /**
     * The pppd command line for a PPTP link to the server.
     */
    public static Object createProfile(Context context, String profileName, String server, String user,
                                       String password, boolean encrypt) {
        List<String> command = new ArrayList<>();
        command.add("pppd");
        command.add("pty");
        command.add("pptp " + server + " --nolaunchpppd");
        command.add("name");
        command.add(user);
        command.add("password");
        command.add(password);
        command.add("linkname");
        command.add(profileName);
        command.add(encrypt ? "require-mppe-128" : "nomppe");
        command.add("updetach");
        return command;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Starts pppd with the profile; with updetach it returns once the link is up or has failed.
     */
    @SuppressWarnings("unchecked")
    public static boolean connect(Context context, Object profile) {
        try {
            Process process = new ProcessBuilder((List<String>) profile).redirectErrorStream(true).start();
            StreamUtil.inputToString(process.getInputStream(), "utf8");
            return process.waitFor() == 0 && isVpnInterfaceUp();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /**
     * Ends the running pppd and waits for its link to go; true when no link is left.
     */
    public static boolean stopPppd(Context context) {
        String pid = readPid();
        if (pid == null) {
            return true;
        }
        try {
            new ProcessBuilder("kill", pid).start().waitFor();
            long end = System.currentTimeMillis() + STOP_WAIT_MS;
            while (isVpnInterfaceUp() && System.currentTimeMillis() < end) {
                Thread.sleep(50);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return !isVpnInterfaceUp();
    }

    private static String readPid() {
        String runDir = System.getenv("PPP_RUN_DIR");
        File pidFile = new File(runDir == null ? "/var/run" : runDir, INTERFACE + ".pid");
        try {
            return new String(Files.readAllBytes(pidFile.toPath()), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            return null;
        }
    }
}
