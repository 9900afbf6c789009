/*
 * Dims the host activity's window while this popup is open. toggle lowers the window alpha to 0.5
 * and shows the popup at the bottom of the parent, and dismiss puts the alpha back to 1. The
 * context given to the constructor must be an Activity, because setWindowAlpha casts it.
 */
package com.zalnevex.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 实现背景朦胧的PopupWindow
 */

public class DimmingPopupWindow extends PopupWindow {

    private Context context;


    public DimmingPopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setWindowAlpha(1f);
    }

    public void toggle(View parent) {
        if (isShowing()) {
            dismiss();
        } else {
            setWindowAlpha(0.5f);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Reads the activity window's current attributes, changes only alpha, and writes them back so
     * the change takes effect.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }
}
