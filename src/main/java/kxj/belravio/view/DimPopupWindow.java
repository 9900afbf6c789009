/*
 * Dims the host activity's window to half opacity while this popup is shown at the bottom of a
 * parent view, and restores full opacity on every dismiss. The stored context is cast to Activity,
 * so it must be one.
 */
package kxj.belravio.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class DimPopupWindow extends PopupWindow {
    private Context context;
    public DimPopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setBackgroundAlpha(1f);
    }

    /**
     * Acts as a toggle: calling it while the popup is showing dismisses it instead of showing it
     * again.
     */
    public void showAt(View parent) {
        if (isShowing()) {
            dismiss();
            return;
        }
        setBackgroundAlpha(0.5f);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity)context).getWindow().setAttributes(lp);
    }
}
