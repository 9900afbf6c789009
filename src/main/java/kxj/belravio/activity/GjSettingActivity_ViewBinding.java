/*
 * Fills every view field of GjSettingActivity from its layout, matching the @BindView ids declared
 * there, and clears them again. The one-argument constructor searches beneath the activity
 * window's decor view. The two-argument form accepts any root, so ids are found only inside that
 * subtree. All lookups are required, so one missing or mistyped id aborts construction with an
 * exception naming the field. unbind nulls the same fields in the same order and works once per
 * instance.
 */
package kxj.belravio.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wjmt.app.R;

import kxj.belravio.view.View_top;

public class GjSettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Its null state is what blocks a second unbind.
     */
    private GjSettingActivity target;

    @UiThread
    public GjSettingActivity_ViewBinding(GjSettingActivity target) {
        // The content layout must already be set on the window, or the first required lookup below
        // fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GjSettingActivity_ViewBinding(GjSettingActivity target, View source) {
        // Stored before any lookup. If a later lookup throws, fields already assigned stay set on
        // the activity.
        this.target = target;

        // Each call finds the view with the given id under source, throws IllegalStateException if
        // it is missing, and casts it to the class argument, failing if the layout element has
        // another type. The quoted string only labels the field in the error message.
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", View_top.class);
        target.titlegjpz = Utils.findRequiredViewAsType(source, R.id.titlegjpz, "field 'titlegjpz'", ImageView.class);
        // Check box, title, switch and container of one option row. The rows below repeat this
        // four-view shape with their own ids, so adding a row means adding four lookups here and
        // four nulls in unbind.
        target.fblCheckbox = Utils.findRequiredViewAsType(source, R.id.fbl_checkbox, "field 'fblCheckbox'", CheckBox.class);
        target.titleFbl = Utils.findRequiredViewAsType(source, R.id.title_fbl, "field 'titleFbl'", TextView.class);
        target.fblSwitch = Utils.findRequiredViewAsType(source, R.id.fbl_switch, "field 'fblSwitch'", Switch.class);
        target.fblChange = Utils.findRequiredViewAsType(source, R.id.fbl_change, "field 'fblChange'", ConstraintLayout.class);
        target.sdkCheckbox = Utils.findRequiredViewAsType(source, R.id.sdk_checkbox, "field 'sdkCheckbox'", CheckBox.class);
        target.titleSdk = Utils.findRequiredViewAsType(source, R.id.title_sdk, "field 'titleSdk'", TextView.class);
        target.sdkSwitch = Utils.findRequiredViewAsType(source, R.id.sdk_switch, "field 'sdkSwitch'", Switch.class);
        target.sdkchange = Utils.findRequiredViewAsType(source, R.id.sdkchange, "field 'sdkchange'", ConstraintLayout.class);
        target.pmCheckbox = Utils.findRequiredViewAsType(source, R.id.pm_checkbox, "field 'pmCheckbox'", CheckBox.class);
        target.titlePm = Utils.findRequiredViewAsType(source, R.id.title_pm, "field 'titlePm'", TextView.class);
        target.pmSwitch = Utils.findRequiredViewAsType(source, R.id.pm_switch, "field 'pmSwitch'", Switch.class);
        target.pmldChange = Utils.findRequiredViewAsType(source, R.id.pmld_change, "field 'pmldChange'", ConstraintLayout.class);
        // yh stands alone between rows, bound as a bare ImageView with no switch or container.
        target.yh = Utils.findRequiredViewAsType(source, R.id.yh, "field 'yh'", ImageView.class);
        target.gpuCheckbox = Utils.findRequiredViewAsType(source, R.id.gpu_checkbox, "field 'gpuCheckbox'", CheckBox.class);
        target.titleGpu = Utils.findRequiredViewAsType(source, R.id.title_gpu, "field 'titleGpu'", TextView.class);
        target.gpuSwitch = Utils.findRequiredViewAsType(source, R.id.gpu_switch, "field 'gpuSwitch'", Switch.class);
        target.gpuchange = Utils.findRequiredViewAsType(source, R.id.gpuchange, "field 'gpuchange'", ConstraintLayout.class);
        target.touchCheckbox = Utils.findRequiredViewAsType(source, R.id.touch_checkbox, "field 'touchCheckbox'", CheckBox.class);
        target.titleTouch = Utils.findRequiredViewAsType(source, R.id.title_touch, "field 'titleTouch'", TextView.class);
        target.touchSwitch = Utils.findRequiredViewAsType(source, R.id.touch_switch, "field 'touchSwitch'", Switch.class);
        target.touchAll = Utils.findRequiredViewAsType(source, R.id.touchAll, "field 'touchAll'", ConstraintLayout.class);
        target.cpuCheckbox = Utils.findRequiredViewAsType(source, R.id.cpu_checkbox, "field 'cpuCheckbox'", CheckBox.class);
        target.titleCpu = Utils.findRequiredViewAsType(source, R.id.title_cpu, "field 'titleCpu'", TextView.class);
        target.cpuSwitch = Utils.findRequiredViewAsType(source, R.id.cpu_switch, "field 'cpuSwitch'", Switch.class);
        target.cpuinfo = Utils.findRequiredViewAsType(source, R.id.cpuinfo, "field 'cpuinfo'", ConstraintLayout.class);
        target.ipCheckbox = Utils.findRequiredViewAsType(source, R.id.ip_checkbox, "field 'ipCheckbox'", CheckBox.class);
        target.titleIp = Utils.findRequiredViewAsType(source, R.id.title_ip, "field 'titleIp'", TextView.class);
        target.ipSwitch = Utils.findRequiredViewAsType(source, R.id.ip_switch, "field 'ipSwitch'", Switch.class);
        // The row container here is stored in the field named ip. It is a ConstraintLayout, so
        // code treating it as a text view would fail.
        target.ip = Utils.findRequiredViewAsType(source, R.id.ip, "field 'ip'", ConstraintLayout.class);
        target.callBookbox = Utils.findRequiredViewAsType(source, R.id.call_bookbox, "field 'callBookbox'", CheckBox.class);
        target.titlecallBook = Utils.findRequiredViewAsType(source, R.id.titlecall_book, "field 'titlecallBook'", TextView.class);
        target.callSwitch = Utils.findRequiredViewAsType(source, R.id.call_switch, "field 'callSwitch'", Switch.class);
        target.callboox = Utils.findRequiredViewAsType(source, R.id.callboox, "field 'callboox'", ConstraintLayout.class);
        target.installCheckbox = Utils.findRequiredViewAsType(source, R.id.install_checkbox, "field 'installCheckbox'", CheckBox.class);
        target.titleInstall = Utils.findRequiredViewAsType(source, R.id.title_install, "field 'titleInstall'", TextView.class);
        target.installSwitch = Utils.findRequiredViewAsType(source, R.id.install_switch, "field 'installSwitch'", Switch.class);
        target.installApk = Utils.findRequiredViewAsType(source, R.id.install_apk, "field 'installApk'", ConstraintLayout.class);
        // tzfw and checokNetwork are ImageViews, so the network row uses an image where earlier
        // rows use a CheckBox. Changing either in the layout requires changing the class argument
        // too.
        target.tzfw = Utils.findRequiredViewAsType(source, R.id.tzfw, "field 'tzfw'", ImageView.class);
        target.checokNetwork = Utils.findRequiredViewAsType(source, R.id.checok_network, "field 'checokNetwork'", ImageView.class);
        target.titleNetword = Utils.findRequiredViewAsType(source, R.id.title_netword, "field 'titleNetword'", TextView.class);
        target.networkSwitch = Utils.findRequiredViewAsType(source, R.id.network_switch, "field 'networkSwitch'", Switch.class);
        target.netWorkSelect = Utils.findRequiredViewAsType(source, R.id.netWorkSelect, "field 'netWorkSelect'", ConstraintLayout.class);
        target.installCheckboxService = Utils.findRequiredViewAsType(source, R.id.install_checkbox_service, "field 'installCheckboxService'", CheckBox.class);
        target.titleInstallservice = Utils.findRequiredViewAsType(source, R.id.title_installservice, "field 'titleInstallservice'", TextView.class);
        target.installserviceSwitch = Utils.findRequiredViewAsType(source, R.id.installservice_switch, "field 'installserviceSwitch'", Switch.class);
        target.installApkService = Utils.findRequiredViewAsType(source, R.id.install_apk_service, "field 'installApkService'", ConstraintLayout.class);
        // In the virtual-buttons row, the Switch is stored in CheckboxVirtualButtons. The class
        // argument, not the field name, decides which type is checked.
        target.ivVirtual = Utils.findRequiredViewAsType(source, R.id.iv_Virtual, "field 'ivVirtual'", ImageView.class);
        target.CheckboxVirtualButtons = Utils.findRequiredViewAsType(source, R.id.Checkbox_Virtual_buttons, "field 'CheckboxVirtualButtons'", Switch.class);
        target.titleVirtualButtons = Utils.findRequiredViewAsType(source, R.id.title_Virtual_buttons, "field 'titleVirtualButtons'", TextView.class);
        target.ConVirtualButtons = Utils.findRequiredViewAsType(source, R.id.Con_Virtual_buttons, "field 'ConVirtualButtons'", ConstraintLayout.class);
        // The input-change row has only an image, a title and the container that the activity
        // makes clickable.
        target.inputChangeCheckbox = Utils.findRequiredViewAsType(source, R.id.inputChange_checkbox, "field 'inputChangeCheckbox'", ImageView.class);
        target.titleInputChange = Utils.findRequiredViewAsType(source, R.id.title_inputChange, "field 'titleInputChange'", TextView.class);
        target.conInputChange = Utils.findRequiredViewAsType(source, R.id.con_inputChange, "field 'conInputChange'", ConstraintLayout.class);
        target.scrollView2 = Utils.findRequiredViewAsType(source, R.id.scrollView2, "field 'scrollView2'", ScrollView.class);
        // findRequiredView checks presence only and returns a plain View, so top_view may be any
        // view type in the layout.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GjSettingActivity target = this.target;
        // A second call finds target already cleared and throws, so the owner of this binding must
        // call unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this object stops referencing the activity even though the
        // local copy is still used below.
        this.target = null;

        // Each field set in the constructor is nulled here. A field added there but not here stays
        // reachable from the activity after unbind.
        target.top = null;
        target.titlegjpz = null;
        target.fblCheckbox = null;
        target.titleFbl = null;
        target.fblSwitch = null;
        target.fblChange = null;
        target.sdkCheckbox = null;
        target.titleSdk = null;
        target.sdkSwitch = null;
        target.sdkchange = null;
        target.pmCheckbox = null;
        target.titlePm = null;
        target.pmSwitch = null;
        target.pmldChange = null;
        target.yh = null;
        target.gpuCheckbox = null;
        target.titleGpu = null;
        target.gpuSwitch = null;
        target.gpuchange = null;
        target.touchCheckbox = null;
        target.titleTouch = null;
        target.touchSwitch = null;
        target.touchAll = null;
        target.cpuCheckbox = null;
        target.titleCpu = null;
        target.cpuSwitch = null;
        target.cpuinfo = null;
        target.ipCheckbox = null;
        target.titleIp = null;
        target.ipSwitch = null;
        target.ip = null;
        target.callBookbox = null;
        target.titlecallBook = null;
        target.callSwitch = null;
        target.callboox = null;
        target.installCheckbox = null;
        target.titleInstall = null;
        target.installSwitch = null;
        target.installApk = null;
        target.tzfw = null;
        target.checokNetwork = null;
        target.titleNetword = null;
        target.networkSwitch = null;
        target.netWorkSelect = null;
        target.installCheckboxService = null;
        target.titleInstallservice = null;
        target.installserviceSwitch = null;
        target.installApkService = null;
        target.ivVirtual = null;
        target.CheckboxVirtualButtons = null;
        target.titleVirtualButtons = null;
        target.ConVirtualButtons = null;
        target.inputChangeCheckbox = null;
        target.titleInputChange = null;
        target.conInputChange = null;
        target.scrollView2 = null;
        // The last field cleared matches the last one bound, keeping both lists in the same order
        // for comparison.
        target.topView = null;
    }
}
