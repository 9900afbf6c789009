/*
 * Tests the input method screen against three fake keyboards, each registered with the package
 * manager, the input method manager shadow and two secure settings: the enabled list and the
 * subtype history. Each test opens a popup from one of two labels, ticks rows, confirms, and reads
 * the outcome from wg.cust system properties and the screen's labels. Hiding and default picking
 * are both checked to survive a newly created activity, which reads the saved values back.
 */
package kxj.belravio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.os.SystemProperties;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.wjmt.app.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InputChangeActivityTest {
    /**
     * The one subtype shared by all three keyboards; its hashCode is the value expected in
     * wg.cust.select_input.
     */
    private static final InputMethodSubtype EN_US =
            new InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeLocale("en_US").build();

    /**
     * The service name is pkg plus cls, so "com.ime.a" with ".A" gives the component id
     * com.ime.a/.A, which is the form used in the settings strings below.
     */
    private static InputMethodInfo ime(String pkg, String cls) {
        ResolveInfo ri = new ResolveInfo();
        ri.serviceInfo = new ServiceInfo();
        ri.serviceInfo.packageName = pkg;
        ri.serviceInfo.name = pkg + cls;
        ri.serviceInfo.applicationInfo = new ApplicationInfo();
        ri.serviceInfo.applicationInfo.packageName = pkg;
        return new InputMethodInfo(ri, false, null, Collections.singletonList(EN_US), 0, false);
    }

    @Before
    public void installInputMethods() {
        Context context = RuntimeEnvironment.getApplication();
        for (String pkg : new String[]{"com.ime.a", "com.ime.b", "com.ime.c"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            shadowOf(context.getPackageManager()).installPackage(info);
        }
        shadowOf((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .setInputMethodInfoList(Arrays.asList(ime("com.ime.a", ".A"), ime("com.ime.b", ".B"), ime("com.ime.c", ".C")));
        // Entries are written as id;subtype and joined by colons. The enabled list uses the same
        // form, with no subtype on the last keyboard.
        Settings.Secure.putString(context.getContentResolver(), "input_methods_subtype_history",
                "com.ime.a/.A;11:com.ime.b/.B;22:com.ime.c/.C;33");
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ENABLED_INPUT_METHODS,
                "com.ime.a/.A;11:com.ime.b/.B;22:com.ime.c/.C");
    }

    /**
     * The popup must be showing and must dim the window to 0.5. The recycler is measured and laid
     * out at 1000 by 1000 so that view holders exist for findViewHolderForAdapterPosition.
     */
    private static RecyclerView openPopup(InputChangeActivity activity, int opener) {
        activity.findViewById(opener).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(0.5f, activity.getWindow().getAttributes().alpha, 0f);
        RecyclerView list = popup.getContentView().findViewById(R.id.recylerview);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    /**
     * After each click the looper is drained and the list laid out again, so the next row's holder
     * reflects any rebinding the click caused.
     */
    private static void tick(RecyclerView list, int... rows) {
        for (int row : rows) {
            ((CheckBox) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.checbx_inputmethods)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            list.layout(0, 0, 1000, 1000);
        }
    }

    private static void confirm(InputChangeActivity activity) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.yes).performClick();
    }

    @Test
    public void hidesTwoAndKeepsTheRest() {
        InputChangeActivity activity = Robolectric.setupActivity(InputChangeActivity.class);
        tick(openPopup(activity, R.id.tv_inputchose), 1, 2);
        confirm(activity);

        assertEquals("com.ime.a/.A;11", SystemProperties.get("wg.cust.enabled_input_methods"));
        assertEquals("com.ime.b,com.ime.c", SystemProperties.get("wg.cust.hideInputMethodPkgs"));
        assertEquals("com.ime.a/.A,11", SystemProperties.get("wg.cust.input_history"));
        assertEquals(activity.tvHidename.getText().toString(), SystemProperties.get("wg.cust.hideInputMethodPkgs"));
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0f);

        InputChangeActivity reopened = Robolectric.setupActivity(InputChangeActivity.class);
        assertEquals(activity.tvHidename.getText().toString(), reopened.tvHidename.getText().toString());
    }

    @Test
    public void hidesOneWithNoHistory() {
        // With no history the enabled list is kept in its original form, minus b: a with its
        // subtype, c without.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "input_methods_subtype_history", null);
        InputChangeActivity activity = Robolectric.setupActivity(InputChangeActivity.class);
        tick(openPopup(activity, R.id.tv_inputchose), 1);
        confirm(activity);

        assertEquals("com.ime.a/.A;11:com.ime.c/.C", SystemProperties.get("wg.cust.enabled_input_methods"));
        assertEquals("com.ime.b", SystemProperties.get("wg.cust.hideInputMethodPkgs"));
    }

    @Test
    public void refusesToHideEveryOne() {
        InputChangeActivity activity = Robolectric.setupActivity(InputChangeActivity.class);
        tick(openPopup(activity, R.id.tv_inputchose), 0, 1, 2);
        confirm(activity);

        assertEquals("请至少保留一个键盘", ShadowToast.getTextOfLatestToast());
        assertEquals("", SystemProperties.get("wg.cust.hideInputMethodPkgs"));
        assertEquals("", activity.tvHidename.getText().toString());
    }

    @Test
    public void picksTheDefault() {
        InputChangeActivity activity = Robolectric.setupActivity(InputChangeActivity.class);
        tick(openPopup(activity, R.id.tv_inputDefult), 2);
        confirm(activity);

        assertEquals("com.ime.c/.C", SystemProperties.get("wg.cust.default_input_method"));
        assertEquals(String.valueOf(EN_US.hashCode()), SystemProperties.get("wg.cust.select_input"));
        assertEquals("com.ime.c", activity.tvDefultName.getText().toString());
        assertEquals("com.ime.c", Robolectric.setupActivity(InputChangeActivity.class).tvDefultName.getText().toString());
    }
}
