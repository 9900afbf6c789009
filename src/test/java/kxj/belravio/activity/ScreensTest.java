/*
 * Smoke tests for four screens. The agreement screen must show its bundled text and close on
 * either the back key or the back image. The tools settings screen must start the input method
 * activity. The device screen must run a full refresh with its custom header. The partner screen
 * must start with its progress overlay gone and close from its back image.
 */
package kxj.belravio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.wjmt.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kxj.belravio.view.MyClassHeader;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void agreementShowsShippedTextAndClosesOnBack() {
        AgreementActivity activity = Robolectric.setupActivity(AgreementActivity.class);
        TextView content = activity.findViewById(R.id.agreement_content);
        assertTrue(content.getText().toString().startsWith("用户协议"));

        // A back key press sent straight to onKeyDown must finish the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());

        AgreementActivity other = Robolectric.setupActivity(AgreementActivity.class);
        other.findViewById(R.id.img_back).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void gjSettingOpensInputMethodsAndCloses() {
        GjSettingActivity activity = Robolectric.setupActivity(GjSettingActivity.class);
        activity.conInputChange.performClick();
        assertEquals(InputChangeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deviceScreenRefreshesWithItsHeader() {
        DeviceActivity activity = Robolectric.setupActivity(DeviceActivity.class);
        // The device screen must install the kxj.belravio header, not the one from the other
        // package.
        assertTrue(activity.refreshlayout.getRefreshHeader() instanceof MyClassHeader);

        List<RefreshState> states = new ArrayList<>();
        activity.refreshlayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
                states.add(newState);
            }
        });
        // A zero delay starts the refresh at once. Five seconds of looper time must then be enough
        // for it to pass through Refreshing and settle back to None, so the screen has to finish
        // the refresh on its own.
        activity.refreshlayout.autoRefresh(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(states.toString(), states.contains(RefreshState.Refreshing));
        assertEquals(RefreshState.None, activity.refreshlayout.getState());
    }

    @Test
    public void partnerScreenClosesOnBackImage() {
        GJpartner activity = Robolectric.setupActivity(GJpartner.class);
        // 8 is View.GONE, so the progress overlay must start hidden.
        assertEquals(8, activity.conProgress.getVisibility());
        activity.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
