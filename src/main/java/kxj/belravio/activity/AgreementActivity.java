/*
 * Shows a read-only agreement text screen. initView wires the title bar's back arrow to finish,
 * reads an asset file named by AppHelper.getAssetFileName and puts its whole text into the content
 * view. The hardware back key either finishes the screen or force-stops the app, depending on
 * forceExitOnBack.
 */
package kxj.belravio.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.zalnevex.activity.BaseMvpActivity;
import com.zalnevex.commonutils.StreamUtils;
import com.zalnevex.config.AppConfig;
import com.zalnevex.data.ClearAppUtil;
import com.zalnevex.view.View_top;
import com.wjmt.app.AppHelper;
import com.wjmt.app.R;

/**
 * 用户协议
 */
public class AgreementActivity extends BaseMvpActivity {


    private View_top titleBar;
    private TextView contentView;
    /**
     * When true, pressing back stops this app's own package through ClearAppUtil instead of only
     * closing the screen; it starts false.
     */
    boolean forceExitOnBack = false;

    @Override
    protected Snackbar getSnackbar() {
        return null;
    }


    @Override
    protected void initView() {
        titleBar = findViewById(R.id.agreement_viewTop);

        titleBar.setTitle("");
        titleBar.setOnclickBack(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        contentView = findViewById(R.id.agreement_content);

        String fileName = AppHelper.getAssetFileName(AppConfig.getDefaultType() == 0 ? "" : "");

        contentView.setText(StreamUtils.getFromAssets(fileName, this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement2;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (forceExitOnBack) {
                ClearAppUtil.forceStopApp(getPackageName(), this);
            } else {
                finish();
            }

            // Returning true marks the back key as handled, so the default back behaviour does not
            // also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
