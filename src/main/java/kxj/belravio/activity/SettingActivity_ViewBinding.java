/*
 * Finds each view of SettingActivity's layout by resource id and stores it in the matching field
 * of the activity, then sets those fields back to null on unbind. The one-argument constructor
 * searches the window's decor view, and the two-argument form searches any root view the caller
 * passes. A binding keeps its activity until unbind runs. A second unbind throws, so the owner
 * must call it exactly once.
 */
package kxj.belravio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnevex.view.View_top;
import com.wjmt.app.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills in. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent under source or the view is not
    // of the given class, and the quoted text names the field in that message. The first failure
    // stops the constructor, so fields assigned before it stay set and the rest stay unassigned.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.right1 = Utils.findRequiredViewAsType(source, R.id.right_1, "field 'right1'", ImageView.class);
    target.tvVpnstate = Utils.findRequiredViewAsType(source, R.id.tv_vpnstate, "field 'tvVpnstate'", TextView.class);
    target.conVpn = Utils.findRequiredViewAsType(source, R.id.con_vpn, "field 'conVpn'", ConstraintLayout.class);
    target.ivIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'ivIcon2'", ImageView.class);
    target.conGj = Utils.findRequiredViewAsType(source, R.id.con_gj, "field 'conGj'", ConstraintLayout.class);
    target.ivIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_icon3, "field 'ivIcon3'", ImageView.class);
    target.right2 = Utils.findRequiredViewAsType(source, R.id.right_2, "field 'right2'", ImageView.class);
    target.locationType = Utils.findRequiredViewAsType(source, R.id.location_type, "field 'locationType'", TextView.class);
    target.conLocation = Utils.findRequiredViewAsType(source, R.id.con_location, "field 'conLocation'", ConstraintLayout.class);
    target.ivIcon4 = Utils.findRequiredViewAsType(source, R.id.iv_icon4, "field 'ivIcon4'", ImageView.class);
    target.right3 = Utils.findRequiredViewAsType(source, R.id.right_3, "field 'right3'", ImageView.class);
    target.rootTitle = Utils.findRequiredViewAsType(source, R.id.root_title, "field 'rootTitle'", TextView.class);
    target.appRecycler = Utils.findRequiredViewAsType(source, R.id.app_recycler, "field 'appRecycler'", RecyclerView.class);
    target.conRoot = Utils.findRequiredViewAsType(source, R.id.con_root, "field 'conRoot'", ConstraintLayout.class);
    target.right4 = Utils.findRequiredViewAsType(source, R.id.right_4, "field 'right4'", ImageView.class);
    target.swicthSdk = Utils.findRequiredViewAsType(source, R.id.swicth_sdk, "field 'swicthSdk'", Switch.class);
    target.conSdk = Utils.findRequiredViewAsType(source, R.id.con_sdk, "field 'conSdk'", ConstraintLayout.class);
    target.swicthWindow = Utils.findRequiredViewAsType(source, R.id.swicth_window, "field 'swicthWindow'", Switch.class);
    target.conWindow = Utils.findRequiredViewAsType(source, R.id.con_window, "field 'conWindow'", ConstraintLayout.class);
    // View_top is a custom view type, and the lookup checks the found view against that exact
    // class.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", View_top.class);
    target.swicthCpuinfo = Utils.findRequiredViewAsType(source, R.id.swicth_cpuinfo, "field 'swicthCpuinfo'", Switch.class);
    target.conCpuinfo = Utils.findRequiredViewAsType(source, R.id.con_cpuinfo, "field 'conCpuinfo'", ConstraintLayout.class);
    // swicthGpu and swicthApplist are bound without a container field, unlike the other switches,
    // so only the Switch widgets themselves reach the activity.
    target.swicthGpu = Utils.findRequiredViewAsType(source, R.id.swicth_gpu, "field 'swicthGpu'", Switch.class);
    target.swicthApplist = Utils.findRequiredViewAsType(source, R.id.swicth_applist, "field 'swicthApplist'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Makes unbind single-use. A second call finds target already null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the binding's own reference first, so the guard above trips on any later call even
    // though the fields are nulled afterwards.
    this.target = null;

    // Every field set in the constructor is set to null here. Any code in SettingActivity that
    // reads these fields after unbind will get null.
    target.ivIcon = null;
    target.right1 = null;
    target.tvVpnstate = null;
    target.conVpn = null;
    target.ivIcon2 = null;
    target.conGj = null;
    target.ivIcon3 = null;
    target.right2 = null;
    target.locationType = null;
    target.conLocation = null;
    target.ivIcon4 = null;
    target.right3 = null;
    target.rootTitle = null;
    target.appRecycler = null;
    target.conRoot = null;
    target.right4 = null;
    target.swicthSdk = null;
    target.conSdk = null;
    target.swicthWindow = null;
    target.conWindow = null;
    target.topView = null;
    target.swicthCpuinfo = null;
    target.conCpuinfo = null;
    target.swicthGpu = null;
    target.swicthApplist = null;
  }
}
