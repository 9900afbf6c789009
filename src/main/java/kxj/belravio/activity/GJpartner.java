package kxj.belravio.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.zalnevex.activity.BaseMvpActivity;
import com.wjmt.app.R;

/**
 * The partner screen: its cards and location buttons; the back image closes it.
 */
public class GJpartner extends BaseMvpActivity {
    @BindView(R.id.btn_map_location)
    Button btnMapLocation;
    @BindView(R.id.btn_ip_location)
    Button btnIpLocation;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.card_changtag)
    CardView cardChangtag;
    @BindView(R.id.card_backUp)
    CardView cardBackUp;
    @BindView(R.id.card_backUp_rl)
    CardView cardBackUpRl;
    @BindView(R.id.card_record)
    CardView cardRecord;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.con_progress)
    ConstraintLayout conProgress;
    @BindView(R.id.progress_tv)
    TextView progressTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gjpartner;
    }

    @Override
    protected void setListeners() {
        ivBack.setOnClickListener(v -> finish());
    }
}
