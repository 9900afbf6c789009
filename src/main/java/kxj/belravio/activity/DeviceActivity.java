package kxj.belravio.activity;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalnevex.activity.BaseMvpActivity;
import com.wjmt.app.R;

import kxj.belravio.view.View_top;

/**
 * The device screen: a list under a pull-to-refresh layout whose header is MyClassHeader.
 */
public class DeviceActivity extends BaseMvpActivity {
    @BindView(R.id.recycler_device)
    RecyclerView recyclerDevice;
    @BindView(R.id.top)
    View_top top;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.device)
    TextView device;
    @BindView(R.id.con_device)
    ConstraintLayout conDevice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device;
    }

    @Override
    protected void setListeners() {
        top.setOnclickBack(v -> finish());
        refreshlayout.setOnRefreshListener(layout -> layout.finishRefresh());
    }
}
