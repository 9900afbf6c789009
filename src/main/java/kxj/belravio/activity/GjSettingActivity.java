/*
 * Shows a settings screen built from many option rows. Most rows hold a check box, a title, a
 * switch and a container. Only two actions are wired: tapping the input-change row opens
 * InputChangeActivity, and the top bar's back control finishes the screen. The view fields are
 * assigned by GjSettingActivity_ViewBinding from the ids in the annotations, so they are null
 * before binding and again after unbind. The layout comes from getLayoutId, and click handlers are
 * attached in setListeners. Because setListeners dereferences bound fields, it must run only after
 * binding has filled them.
 */
package kxj.belravio.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.zalnevex.activity.BaseMvpActivity;
import com.wjmt.app.R;

import kxj.belravio.view.View_top;

public class GjSettingActivity extends BaseMvpActivity {
    /**
     * Custom top bar. Its back callback is the only way this class closes the screen.
     */
    @BindView(R.id.top)
    View_top top;
    @BindView(R.id.titlegjpz)
    ImageView titlegjpz;
    /**
     * From here down, each option follows one pattern: a check box, its title, a switch and the
     * row container. Every id must exist in the layout, because the binding class treats each one
     * as required.
     */
    @BindView(R.id.fbl_checkbox)
    CheckBox fblCheckbox;
    @BindView(R.id.title_fbl)
    TextView titleFbl;
    @BindView(R.id.fbl_switch)
    Switch fblSwitch;
    @BindView(R.id.fbl_change)
    ConstraintLayout fblChange;
    @BindView(R.id.sdk_checkbox)
    CheckBox sdkCheckbox;
    @BindView(R.id.title_sdk)
    TextView titleSdk;
    @BindView(R.id.sdk_switch)
    Switch sdkSwitch;
    @BindView(R.id.sdkchange)
    ConstraintLayout sdkchange;
    @BindView(R.id.pm_checkbox)
    CheckBox pmCheckbox;
    @BindView(R.id.title_pm)
    TextView titlePm;
    @BindView(R.id.pm_switch)
    Switch pmSwitch;
    @BindView(R.id.pmld_change)
    ConstraintLayout pmldChange;
    @BindView(R.id.yh)
    ImageView yh;
    @BindView(R.id.gpu_checkbox)
    CheckBox gpuCheckbox;
    @BindView(R.id.title_gpu)
    TextView titleGpu;
    @BindView(R.id.gpu_switch)
    Switch gpuSwitch;
    @BindView(R.id.gpuchange)
    ConstraintLayout gpuchange;
    @BindView(R.id.touch_checkbox)
    CheckBox touchCheckbox;
    @BindView(R.id.title_touch)
    TextView titleTouch;
    @BindView(R.id.touch_switch)
    Switch touchSwitch;
    @BindView(R.id.touchAll)
    ConstraintLayout touchAll;
    @BindView(R.id.cpu_checkbox)
    CheckBox cpuCheckbox;
    @BindView(R.id.title_cpu)
    TextView titleCpu;
    @BindView(R.id.cpu_switch)
    Switch cpuSwitch;
    @BindView(R.id.cpuinfo)
    ConstraintLayout cpuinfo;
    @BindView(R.id.ip_checkbox)
    CheckBox ipCheckbox;
    @BindView(R.id.title_ip)
    TextView titleIp;
    @BindView(R.id.ip_switch)
    Switch ipSwitch;
    @BindView(R.id.ip)
    ConstraintLayout ip;
    @BindView(R.id.call_bookbox)
    CheckBox callBookbox;
    @BindView(R.id.titlecall_book)
    TextView titlecallBook;
    @BindView(R.id.call_switch)
    Switch callSwitch;
    @BindView(R.id.callboox)
    ConstraintLayout callboox;
    @BindView(R.id.install_checkbox)
    CheckBox installCheckbox;
    @BindView(R.id.title_install)
    TextView titleInstall;
    @BindView(R.id.install_switch)
    Switch installSwitch;
    @BindView(R.id.install_apk)
    ConstraintLayout installApk;
    /**
     * tzfw and the network and virtual-buttons rows break the pattern. They use an ImageView where
     * other rows use a CheckBox, and the virtual-buttons Switch sits in a field named like a check
     * box.
     */
    @BindView(R.id.tzfw)
    ImageView tzfw;
    @BindView(R.id.checok_network)
    ImageView checokNetwork;
    @BindView(R.id.title_netword)
    TextView titleNetword;
    @BindView(R.id.network_switch)
    Switch networkSwitch;
    @BindView(R.id.netWorkSelect)
    ConstraintLayout netWorkSelect;
    @BindView(R.id.install_checkbox_service)
    CheckBox installCheckboxService;
    @BindView(R.id.title_installservice)
    TextView titleInstallservice;
    @BindView(R.id.installservice_switch)
    Switch installserviceSwitch;
    @BindView(R.id.install_apk_service)
    ConstraintLayout installApkService;
    @BindView(R.id.iv_Virtual)
    ImageView ivVirtual;
    @BindView(R.id.Checkbox_Virtual_buttons)
    Switch CheckboxVirtualButtons;
    @BindView(R.id.title_Virtual_buttons)
    TextView titleVirtualButtons;
    @BindView(R.id.Con_Virtual_buttons)
    ConstraintLayout ConVirtualButtons;
    /**
     * The input-change row has no switch: only an image, a title and a container.
     */
    @BindView(R.id.inputChange_checkbox)
    ImageView inputChangeCheckbox;
    @BindView(R.id.title_inputChange)
    TextView titleInputChange;
    /**
     * The only row given a click action in this class.
     */
    @BindView(R.id.con_inputChange)
    ConstraintLayout conInputChange;
    @BindView(R.id.scrollView2)
    ScrollView scrollView2;
    /**
     * Declared as plain View because the binding looks it up without a cast, so any view type
     * works for this id.
     */
    @BindView(R.id.top_view)
    View topView;
    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound above, or building the binding throws.
        return R.layout.gjconfiglayout;
    }

    @Override
    protected void setListeners() {

        //输入法编辑入口
        conInputChange.setOnClickListener(v->openInputChange(v));

        // Back only finishes this screen. Nothing shown here reads or stores the state of the rows
        // above.
        top.setOnclickBack(v -> onBackClick(v));
    }

    /**
     * Starts InputChangeActivity with an explicit intent and no extras. This screen is not
     * finished, so it stays beneath the new one.
     */
    private void openInputChange(View v) {
        Intent intent = new Intent(this, InputChangeActivity.class);
        startActivity(intent);
    }

    /**
     * The view argument is ignored. finish ends this activity and returns to whatever launched it.
     */
    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected Snackbar getSnackbar() {
        return null;
    }
}
