package com.zalnevex.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

/**
 * The base of the app's screens: sets the screen's layout, binds its views, then runs the set-up
 * hooks that a screen overrides.
 */
public abstract class BaseMvpActivity extends Activity {

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        setListeners();
        onViewReady();
    }

    protected void initView() {
    }

    protected void setListeners() {
    }

    protected void onViewReady() {
    }

    protected Snackbar getSnackbar() {
        return null;
    }

    protected void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * A dialog with a cancel button; it shows once the caller has set its other buttons.
     */
    protected AlertDialog createDialog(String title, String message, Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .create();
        getWindow().getDecorView().post(dialog::show);
        return dialog;
    }
}
