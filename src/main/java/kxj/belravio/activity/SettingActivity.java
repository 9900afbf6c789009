package kxj.belravio.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnevex.activity.BaseMvpActivity;
import com.zalnevex.view.View_top;
import com.wjmt.app.R;

/**
 * The settings hub, the app's launcher screen: its rows open the VPN and the modification settings.
 */
public class SettingActivity extends BaseMvpActivity {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.right_1)
    ImageView right1;
    @BindView(R.id.tv_vpnstate)
    TextView tvVpnstate;
    @BindView(R.id.con_vpn)
    ConstraintLayout conVpn;
    @BindView(R.id.iv_icon2)
    ImageView ivIcon2;
    @BindView(R.id.con_gj)
    ConstraintLayout conGj;
    @BindView(R.id.iv_icon3)
    ImageView ivIcon3;
    @BindView(R.id.right_2)
    ImageView right2;
    @BindView(R.id.location_type)
    TextView locationType;
    @BindView(R.id.con_location)
    ConstraintLayout conLocation;
    @BindView(R.id.iv_icon4)
    ImageView ivIcon4;
    @BindView(R.id.right_3)
    ImageView right3;
    @BindView(R.id.root_title)
    TextView rootTitle;
    @BindView(R.id.app_recycler)
    RecyclerView appRecycler;
    @BindView(R.id.con_root)
    ConstraintLayout conRoot;
    @BindView(R.id.right_4)
    ImageView right4;
    @BindView(R.id.swicth_sdk)
    Switch swicthSdk;
    @BindView(R.id.con_sdk)
    ConstraintLayout conSdk;
    @BindView(R.id.swicth_window)
    Switch swicthWindow;
    @BindView(R.id.con_window)
    ConstraintLayout conWindow;
    @BindView(R.id.top_view)
    View_top topView;
    @BindView(R.id.swicth_cpuinfo)
    Switch swicthCpuinfo;
    @BindView(R.id.con_cpuinfo)
    ConstraintLayout conCpuinfo;
    @BindView(R.id.swicth_gpu)
    Switch swicthGpu;
    @BindView(R.id.swicth_applist)
    Switch swicthApplist;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void setListeners() {
        conVpn.setOnClickListener(v -> open(VpnActivity.class));
        conGj.setOnClickListener(v -> open(GjSettingActivity.class));
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }
}
