/*
 * Binds five views from a DeviceActivity layout into the activity's package-visible fields and
 * clears them again. The one-argument constructor takes the window's decor view as the search root
 * and hands off to the two-argument constructor, which resolves each id. unbind then nulls the
 * same five fields. It works once per binding object.
 */
package kxj.belravio.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wjmt.app.R;

import kxj.belravio.view.View_top;

public class DeviceActivity_ViewBinding implements Unbinder {
    private DeviceActivity target;

    @UiThread
    public DeviceActivity_ViewBinding(DeviceActivity target) {
        // The decor view is the root of the whole window, so any id in the content the activity
        // has set can be found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceActivity_ViewBinding(DeviceActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the given
        // class. The quoted text only names the field in that error.
        target.recyclerDevice = Utils.findRequiredViewAsType(source, R.id.recycler_device, "field 'recyclerDevice'", RecyclerView.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", View_top.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
        target.device = Utils.findRequiredViewAsType(source, R.id.device, "field 'device'", TextView.class);
        target.conDevice = Utils.findRequiredViewAsType(source, R.id.con_device, "field 'conDevice'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceActivity target = this.target;
        // A second call finds target already null and throws, so the owner must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerDevice = null;
        target.top = null;
        target.refreshlayout = null;
        target.device = null;
        target.conDevice = null;
    }
}
