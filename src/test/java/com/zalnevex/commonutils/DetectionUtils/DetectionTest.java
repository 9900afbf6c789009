/*
 * Robolectric tests for the device-detection helpers. Each test sets up a source the helper reads
 * and checks what the helper reports from it. The sources are shadow system services, a proxy
 * GL10, a content provider registered under two authorities, and files under the ANDROID_ROOT
 * directory. Returned beans are often turned into a Gson tree, so the checks use the field names
 * as serialized. Some calls have no assertion and pass as long as they do not throw.
 */
package com.zalnevex.commonutils.DetectionUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalnevex.bean.hardBean.Wifi;
import com.zalnevex.commonutils.StringUtils;
import com.zalnevex.config.AppConfig;
import com.zalnevex.utils.VirtualKeySettings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetectionTest {
    /**
     * The application from Robolectric, shared by every test that needs a context.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /** The device tree that the pm and getprop stand-ins read (ANDROID_ROOT). */
    private static final File DEVICE = new File(System.getenv("ANDROID_ROOT"));

    /**
     * Reads a bean's fields by their serialized names, without needing getters.
     */
    private static JsonObject json(Object bean) {
        return new Gson().toJsonTree(bean).getAsJsonObject();
    }

    @Test
    public void adbShellReturnsTheCommandsOutput() throws Exception {
        // Runs the same command 300 times; every run must return the whole output, trailing
        // newline included.
        for (int i = 0; i < 300; i++) {
            assertEquals("hello\n", AdbUtil.exeAdbShellWithResult("sh", "echo hello"));
        }
    }

    @Test
    public void batteryReceiverHandlesTheBroadcast() {
        // Registers the receiver first, so the broadcast below reaches it once the main looper is
        // idled.
        BatteryCapacityUtil.getThisPower(context);
        context.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80).putExtra("plugged", 2));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The toast is expected to show the plugged value 2, not the level 80.
        assertEquals("2", ShadowToast.getTextOfLatestToast());
        BatteryCapacityUtil.unregisterReceiver(context);
        // parseDouble throws if the capacity is not numeric, which fails the test.
        Double.parseDouble(BatteryCapacityUtil.getBatteryCapacity(context));
    }

    @Test
    public void dpiComesFromTheDisplay() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        JsonObject dpi = json(DpiUtil.getDpi2WindowManager(activity));
        // The reported dpi must equal the activity's own display density.
        assertEquals(activity.getResources().getDisplayMetrics().densityDpi, dpi.get("dpi").getAsInt());
        assertTrue(dpi.get("width").getAsInt() > 0 && dpi.get("height").getAsInt() > 0);
    }

    @Test
    public void memoryComesFromMeminfoAndTheNativeLibrary() {
        JsonObject memory = json(MemoryInfoUtil.getMemoryForFile());
        assertTrue(memory.get("totalSize").getAsLong() > 0);
        // The available memory may equal the total but must not exceed it.
        assertTrue(memory.get("availSize").getAsLong() <= memory.get("totalSize").getAsLong());
        // The pattern is "path=...;total=N;avail=N"; the message argument prints the actual string
        // on failure.
        assertTrue(memory.get("sdInfo").getAsString(), memory.get("sdInfo").getAsString().matches("path=.*;total=\\d+;avail=\\d+"));
        // Passes as long as the native call returns without throwing.
        MemoryInfoUtil.macFromJNI();
    }

    @Test
    public void fileSizesFormatInEachUnit() {
        // Zero alone prints "0B" with no decimals. Other sizes use 1024 steps and two decimals, so
        // 1536 gives 1536 / 1024 = 1.5, shown as "1.50KB".
        assertEquals("0B", MemoryInfoUtil.formatFileSize(0));
        assertEquals("512.00B", MemoryInfoUtil.formatFileSize(512));
        assertEquals("1.50KB", MemoryInfoUtil.formatFileSize(1536));
        assertEquals("3.00MB", MemoryInfoUtil.formatFileSize(3L * 1048576));
        assertEquals("5.00GB", MemoryInfoUtil.formatFileSize(5L * 1073741824));
    }

    @Test
    public void propertiesAndPackagesComeFromTheDevice() throws Exception {
        // Directories under system/app count as system packages and those under data/app as
        // third-party packages. mkdirs also succeeds quietly when the directory already exists.
        new File(DEVICE, "system/app/com.sys").mkdirs();
        new File(DEVICE, "data/app/com.user").mkdirs();
        Files.write(new File(DEVICE, "system/build.prop").toPath(),
                "ro.product.model=Pixel 8\nro.empty=\n".getBytes(StandardCharsets.UTF_8));

        Map<String, String> props = PropUtil.getprop();
        assertEquals("Pixel 8", props.get("ro.product.model"));
        // An empty property value comes back as a single space.
        assertEquals(" ", props.get("ro.empty"));
        assertEquals(Set.of("com.sys"), UserPackageUtil.getSystemPackages());
        assertEquals(Set.of("com.user"), UserPackageUtil.get3Packages());
    }

    @Test
    public void rendererLogsTheGlStrings() {
        // Every GL10 call returns "GL" plus its first argument, so the renderer string is "GL"
        // followed by the GL_RENDERER constant.
        GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
                (proxy, method, args) -> "GL" + args[0]);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        // Captures standard output with auto-flush; finally restores it even when the call throws.
        System.setOut(new PrintStream(out, true));
        try {
            new RendererUtil().onSurfaceCreated(gl, null);
        } finally {
            System.setOut(old);
        }
        // The output must contain the JSON pair for the renderer string built by the proxy.
        assertTrue(out.toString(), out.toString().contains("\"renderer\":\"GL" + GL10.GL_RENDERER + "\""));
        // Construction alone is checked; it must not throw.
        new DemoGLSurfaceView(context);
    }

    @Test
    public void sensorsAndPhoneAreListed() {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // Reading element 0 assumes the added accelerometer is the first sensor listed.
        assertEquals(Sensor.TYPE_ACCELEROMETER, json(SensorUtil.getSensor(context).get(0)).get("type").getAsInt());

        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceSoftwareVersion("v9");
        assertEquals("v9", TelePhoneUtil.getSoftwareVersion(context));
    }

    @Test
    public void wifiReadsScanAndConnection() {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // The scan result and the connection share SSID and BSSID, so the connected network can be
        // matched to its scan entry, whose BSSID is checked below.
        android.net.wifi.ScanResult seen = new android.net.wifi.ScanResult();
        seen.SSID = "home";
        seen.BSSID = "aa:bb:cc:dd:ee:ff";
        shadowOf(wifi).setScanResults(Arrays.asList(seen));
        WifiInfo info = wifi.getConnectionInfo();
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff");
        shadowOf(info).setSSID("home");
        shadowOf(wifi).setConnectionInfo(info);

        assertEquals("home", json(WifiUtil.getConnectedWifiList(context).get(0)).get("SSID").getAsString());
        Wifi connected = WifiUtil.getConnectedWifi(context);
        assertEquals("aa:bb:cc:dd:ee:ff", json(connected).getAsJsonObject("scanResult").get("BSSID").getAsString());
        // Called only to check that it does not throw.
        WifiUtil.getWifiMac();
    }

    /** The ROM's settings provider, as the test's own stand-in. */
    public static class SettingsProvider extends ContentProvider {
        /**
         * Static, so both provider instances write to one list in call order. Only one test uses
         * it, and nothing clears it.
         */
        static final List<String> inserts = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Records each insert as "authority:name=value".
            inserts.add(uri.getAuthority() + ":" + values.getAsString("name") + "=" + values.getAsInteger("value"));
            return uri;
        }

        @Override public boolean onCreate() { return true; }
        /**
         * The other operations are not used by the code under test and do nothing.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void virtualKeysFlipOnEachCall() {
        // The same provider class is registered under two authorities; the expected inserts show
        // which authority each call writes to.
        Robolectric.setupContentProvider(SettingsProvider.class, "lineagesettings");
        Robolectric.setupContentProvider(SettingsProvider.class, "cmsettings");
        // sdkLevel is a static shared by all tests, so it is restored in finally even when an
        // assertion fails.
        int sdk = AppConfig.sdkLevel;
        try {
            VirtualKeySettings.applyVirtualKeySetting(context);
            assertEquals("1", System.getProperty("config.virtual.key"));
            AppConfig.sdkLevel = 25;
            VirtualKeySettings.applyVirtualKeySetting(context);
            // With sdkLevel 25 the setting flips to "0", and the write goes to cmsettings rather
            // than lineagesettings.
            assertEquals("0", System.getProperty("config.virtual.key"));
        } finally {
            AppConfig.sdkLevel = sdk;
        }
        // Insert order follows call order: first value 1, then value 0.
        assertEquals(List.of("lineagesettings:dev_force_show_navbar=1", "cmsettings:dev_force_show_navbar=0"), SettingsProvider.inserts);
    }

    @Test
    public void stringHelpersJoinSplitAndParse() {
        assertEquals("a,b", StringUtils.collection2String(Arrays.asList("a", "b")));
        // Pieces are trimmed, and string2Set keeps the empty one: "x,\n,y" gives "x", "" and "y".
        assertEquals(Set.of("x", "", "y"), StringUtils.string2Set("x,\n,y"));
        // string2List trims pieces and drops the blank ones, so " " disappears and "\ny" becomes
        // "y".
        assertEquals(Arrays.asList("x", "y"), StringUtils.string2List("x, ,\ny"));
        assertTrue(StringUtils.isEmpty("  "));
        // A trailing comma adds no element, so "1,2,3," gives three numbers.
        assertEquals(3, StringUtils.hookUids2Array("1,2,3,").length);
        assertEquals(7, StringUtils.hookUids2Array("7")[0]);
        try {
            // Pieces are not trimmed here, so " 2" must throw NumberFormatException. The
            // AssertionError is not caught by that catch, so a successful parse fails the test.
            StringUtils.hookUids2Array("1, 2");
            throw new AssertionError("parsed a padded number");
        } catch (NumberFormatException expected) {
        }
    }
}
