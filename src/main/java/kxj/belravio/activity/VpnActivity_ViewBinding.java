/*
 * Finds the sixteen views of VpnActivity's layout by id and stores each in the matching field,
 * then sets them all back to null on unbind. The one-argument constructor searches the window's
 * decor view, and unbind may run only once.
 */
package kxj.belravio.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnevex.view.View_top;
import com.wjmt.app.R;

public class VpnActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null to mark the binding as spent.
   */
  private VpnActivity target;

  @UiThread
  public VpnActivity_ViewBinding(VpnActivity target) {
    // The content view must already be set, because every lookup searches the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VpnActivity_ViewBinding(VpnActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is missing or the view has a
    // different class, which aborts the rest of the binding. The quoted field name appears in that
    // error.
    target.btnSaveconfig = Utils.findRequiredViewAsType(source, R.id.btn_saveconfig, "field 'btnSaveconfig'", Button.class);
    target.isjm = Utils.findRequiredViewAsType(source, R.id.isjm, "field 'isjm'", CheckBox.class);
    target.edtVpnip = Utils.findRequiredViewAsType(source, R.id.edt_vpnip, "field 'edtVpnip'", EditText.class);
    target.edtVpnName = Utils.findRequiredViewAsType(source, R.id.edt_vpn_name, "field 'edtVpnName'", EditText.class);
    target.edtVpnPassword = Utils.findRequiredViewAsType(source, R.id.edt_vpn_password, "field 'edtVpnPassword'", EditText.class);
    target.ivIpclear = Utils.findRequiredViewAsType(source, R.id.iv_ipclear, "field 'ivIpclear'", ImageView.class);
    target.ivNameclear = Utils.findRequiredViewAsType(source, R.id.iv_nameclear, "field 'ivNameclear'", ImageView.class);
    target.ivWordclear = Utils.findRequiredViewAsType(source, R.id.iv_wordclear, "field 'ivWordclear'", ImageView.class);
    target.conTop = Utils.findRequiredViewAsType(source, R.id.con_top, "field 'conTop'", ConstraintLayout.class);
    target.titleIp = Utils.findRequiredViewAsType(source, R.id.title_ip, "field 'titleIp'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titlePasswd = Utils.findRequiredViewAsType(source, R.id.title_passwd, "field 'titlePasswd'", TextView.class);
    target.topview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'topview'", View_top.class);
    target.ivConnect = Utils.findRequiredViewAsType(source, R.id.iv_connect, "field 'ivConnect'", ImageView.class);
    target.tvVpnstate = Utils.findRequiredViewAsType(source, R.id.tv_vpnstate, "field 'tvVpnstate'", TextView.class);
    target.stateTitle = Utils.findRequiredViewAsType(source, R.id.state_title, "field 'stateTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VpnActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any handler in VpnActivity that touches a view field sees null. The
    // background result callbacks check for that before updating the panel.
    target.btnSaveconfig = null;
    target.isjm = null;
    target.edtVpnip = null;
    target.edtVpnName = null;
    target.edtVpnPassword = null;
    target.ivIpclear = null;
    target.ivNameclear = null;
    target.ivWordclear = null;
    target.conTop = null;
    target.titleIp = null;
    target.titleName = null;
    target.titlePasswd = null;
    target.topview = null;
    target.ivConnect = null;
    target.tvVpnstate = null;
    target.stateTitle = null;
  }
}
