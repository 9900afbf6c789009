/*
 * Tests the app picker screen. Four fake packages are installed, the picker dialog is opened from
 * the title bar's menu image, rows are ticked and confirmed, and the results are checked in three
 * places: the activity's recycler list, the preference keys app_pckname and appname, and the file
 * at ClearAppUtil.configPath. The file is expected to hold the package string, a colon, then the
 * name string. Setup deletes that file first, so every test starts without one.
 */
package kxj.belravio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wjmt.app.R;
import com.zalnevex.commonutils.StreamUtils;
import com.zalnevex.data.ClearAppUtil;
import com.zalnevex.systemutils.SharedPreferenceUtils;
import com.zalnevex.widght.AppSelectDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppSelectedActivityTest {

    @Before
    public void installApps() {
        // Removes any file an earlier test wrote, so the existence checks below start from an
        // absent file.
        new File(ClearAppUtil.configPath).delete();
        // Two ordinary apps, with app.two installed later. The system-flagged app and the uid 1000
        // app are the two the picker must leave out.
        install("app.one", "One", 10001, 100, 0);
        install("app.two", "Two", 10002, 200, 0);
        install("app.system", "Sys", 10003, 300, ApplicationInfo.FLAG_SYSTEM);
        install("app.uid1000", "Uid", 1000, 400, 0);
    }

    private static void install(String pkg, String label, int uid, long time, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.firstInstallTime = time;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.uid = uid;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * The title bar's menu image is expected to open the picker dialog; the list is returned for
     * ticking and reading.
     */
    private static ListView openPicker(AppSelectedActivity activity) {
        activity.topview.getRes().performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(R.id.appsListView);
    }

    /**
     * Assumes each adapter item is a PackageInfo, so any other item type throws.
     */
    private static List<String> packagesShown(ListView list) {
        List<String> packages = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            packages.add(((PackageInfo) adapter.getItem(i)).packageName);
        }
        return packages;
    }

    /**
     * Builds a detached row for the package's position and clicks its item. Because the row is
     * never attached, confirm can only see the tick if the click records it outside the row view.
     * A package that is not shown gives position -1.
     */
    private static void tick(ListView list, String pkg) {
        int position = packagesShown(list).indexOf(pkg);
        View row = list.getAdapter().getView(position, null, list);
        row.findViewById(R.id.app_item).performClick();
    }

    /**
     * The recycler update is expected to be posted, so the looper is drained before counting.
     */
    private static int shown(AppSelectedActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.recylerview.getAdapter().getItemCount();
    }

    @Test
    public void chooseSaveReloadAndRemove() throws Exception {
        ActivityController<AppSelectedActivity> controller = Robolectric.buildActivity(AppSelectedActivity.class).setup();
        AppSelectedActivity activity = controller.get();
        ListView list = openPicker(activity);
        tick(list, "app.one");
        tick(list, "app.two");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBTN).performClick();

        // Two ticks must give two rows and two comma-separated packages. The file must equal the
        // package preference, a colon, then the name preference.
        assertEquals(2, shown(activity));
        String pkgs = (String) SharedPreferenceUtils.getParam(activity, "app_pckname", "");
        assertEquals(2, pkgs.split(",").length);
        String config = StreamUtils.file2String(ClearAppUtil.configPath);
        assertEquals(pkgs + ":" + SharedPreferenceUtils.getParam(activity, "appname", ""), config);
        assertTrue(config.contains("app.one") && config.contains("One"));

        // A full stop and restart must rebuild the two rows from saved data. Confirming again with
        // nothing newly ticked must leave two rows, neither clearing nor duplicating the saved
        // choice.
        controller.pause().stop().restart().start().resume();
        assertEquals(2, shown(activity));
        openPicker(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBTN).performClick();
        assertEquals(2, shown(activity));

        // Clicking a row asks for confirmation in an AlertDialog. Its package name is read first
        // so the file can later be checked for its absence.
        activity.recylerview.getChildAt(0).performClick();
        String removed = ((TextView) activity.recylerview.getChildAt(0).findViewById(R.id.pkname)).getText().toString();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals(1, shown(activity));
        String left = StreamUtils.file2String(ClearAppUtil.configPath);
        assertFalse(left.contains(removed));
        // After removal the saved package list must equal the part of the file before the colon,
        // so the preference and the file stay in step.
        assertEquals(left.split(":")[0], SharedPreferenceUtils.getParam(activity, "app_pckname", ""));
    }

    @Test
    public void pickerListsUserAppsNewestFirst() {
        AppSelectedActivity activity = Robolectric.setupActivity(AppSelectedActivity.class);
        List<String> packages = packagesShown(openPicker(activity));
        assertTrue(packages.indexOf("app.two") < packages.indexOf("app.one"));
        assertFalse(packages.contains("app.system"));
        assertFalse(packages.contains("app.uid1000"));
    }

    @Test
    public void confirmWithNoneTickedSavesNothing() {
        AppSelectedActivity activity = Robolectric.setupActivity(AppSelectedActivity.class);
        boolean[] answer = {true};
        // answer starts true, so the final assertFalse proves the callback ran and got false for
        // ok and null for apps.
        new AppSelectDialog(activity, (ok, apps) -> answer[0] = ok || apps != null, 1, null)
                .findViewById(R.id.confirmBTN).performClick();
        assertFalse(answer[0]);

        openPicker(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBTN).performClick();
        // Through the activity as well, an empty confirm writes no file and leaves the package
        // preference empty.
        assertFalse(new File(ClearAppUtil.configPath).exists());
        assertEquals("", SharedPreferenceUtils.getParam(activity, "app_pckname", ""));
    }
}
