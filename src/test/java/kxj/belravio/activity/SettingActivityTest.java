/*
 * Checks that the settings launcher shows its VPN row and that each of the two rows starts its own
 * activity. getNextStartedActivity removes the intent it returns, so each check reads only the
 * activity started by the click just before it.
 */
package kxj.belravio.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void launcherShowsItsRowsAndOpensVpnAndGj() {
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        assertEquals(android.view.View.VISIBLE, activity.conVpn.getVisibility());

        activity.conVpn.performClick();
        Intent vpn = shadowOf(activity).getNextStartedActivity();
        assertEquals(VpnActivity.class.getName(), vpn.getComponent().getClassName());

        activity.conGj.performClick();
        Intent gj = shadowOf(activity).getNextStartedActivity();
        assertEquals(GjSettingActivity.class.getName(), gj.getComponent().getClassName());
    }
}
