/*
 * Tests the VPN screen. Saved fields must come back after pause and resume. With a local listener
 * on port 1723, connecting and disconnecting must update the labels and the interface state. A
 * failed connection must toast, and a form with empty fields must be refused. Connection results
 * reach the screen asynchronously, so waitForState polls the state label while draining the
 * looper.
 */
package kxj.belravio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.zalnevex.VpnUtils;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VpnActivityTest {

    /**
     * Fills all three fields that the screen requires before it will connect.
     */
    private static void fill(VpnActivity activity, String ip) {
        activity.edtVpnip.setText(ip);
        activity.edtVpnName.setText("user");
        activity.edtVpnPassword.setText("secret");
    }

    /**
     * Polls up to 200 times at 50 ms, about ten seconds of real time, draining the looper after
     * each sleep. The final assert reports the label's last text if the state never arrives.
     */
    private static void waitForState(VpnActivity activity, String state) throws InterruptedException {
        for (int i = 0; i < 200 && !state.equals(activity.stateTitle.getText().toString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(state, activity.stateTitle.getText().toString());
    }

    @Test
    public void savesAndReloadsTheFields() {
        ActivityController<VpnActivity> controller = Robolectric.buildActivity(VpnActivity.class).setup();
        VpnActivity activity = controller.get();
        assertEquals("未连接", activity.stateTitle.getText().toString());
        fill(activity, "vpn.example");
        // The clear icon must show while the address has text; clicking it must empty the field
        // and hide the icon.
        assertEquals(View.VISIBLE, activity.ivIpclear.getVisibility());
        // isjm is unchecked before saving, so a reload that fell back to a checked default would
        // fail below.
        activity.isjm.setChecked(false);
        activity.btnSaveconfig.performClick();

        activity.ivIpclear.performClick();
        assertEquals("", activity.edtVpnip.getText().toString());
        assertEquals(View.GONE, activity.ivIpclear.getVisibility());

        // Pause and resume must reload the saved address, even though the field was cleared after
        // saving.
        controller.pause().resume();
        assertEquals("vpn.example", activity.edtVpnip.getText().toString());
        assertEquals("secret", activity.edtVpnPassword.getText().toString());
        assertFalse(activity.isjm.isChecked());
    }

    @Test
    public void connectsThenDisconnects() throws Exception {
        try (ServerSocket server = new ServerSocket(1723, 1, InetAddress.getLoopbackAddress())) {
            VpnActivity activity = Robolectric.setupActivity(VpnActivity.class);
            fill(activity, "127.0.0.1");
            activity.conTop.performClick();
            waitForState(activity, "已连接");
            assertTrue(VpnUtils.isVpnInterfaceUp());
            assertEquals("点击断开连接", activity.tvVpnstate.getText().toString());

            activity.conTop.performClick();
            // Disconnecting is expected to be synchronous: the label and the interface state must
            // change without waiting.
            assertEquals("未连接", activity.stateTitle.getText().toString());
            assertFalse(VpnUtils.isVpnInterfaceUp());
        }
    }

    @Test
    public void failsWhenTheServerCannotBeReached() throws Exception {
        VpnActivity activity = Robolectric.setupActivity(VpnActivity.class);
        fill(activity, "127.0.0.1");
        // The label is blanked first, so seeing the disconnected text again proves the failed
        // attempt set it, rather than the text left over from launch.
        activity.stateTitle.setText("");
        activity.conTop.performClick();
        waitForState(activity, "未连接");
        assertEquals("vpn连接失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusesAnEmptyField() {
        VpnActivity activity = Robolectric.setupActivity(VpnActivity.class);
        // Only the address is filled. The empty user name and password must bring the prompt toast
        // and no VPN interface.
        activity.edtVpnip.setText("vpn.example");
        activity.conTop.performClick();
        assertEquals("输入服务器地址，用户名，密码", ShadowToast.getTextOfLatestToast());
        assertFalse(VpnUtils.isVpnInterfaceUp());
    }
}
