/*
 * Wires the four views of an AppSelectAdapter row into its ViewHolder: the constructor fetches
 * checkbox, pkname, tv_name and icon from the row view and assigns them to the holder's fields,
 * and unbind nulls the target and each field so the holder no longer references them.
 * ButterKnife.bind in the holder's constructor creates this binding.
 */
package app.belravio.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shehuan.niv.NiceImageView;
import com.wjmt.app.R;

/**
 * Each lookup throws if the row layout lacks the id or the view has a different type.
 */
public class AppSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AppSelectAdapter.ViewHolder target;

    @UiThread
    public AppSelectAdapter$ViewHolder_ViewBinding(AppSelectAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.checkbox = Utils.findRequiredViewAsType(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        viewHolder.pkname = Utils.findRequiredViewAsType(view, R.id.pkname, "field 'pkname'", TextView.class);
        viewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        viewHolder.icon = Utils.findRequiredViewAsType(view, R.id.icon, "field 'icon'", NiceImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppSelectAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.checkbox = null;
            viewHolder.pkname = null;
            viewHolder.tvName = null;
            viewHolder.icon = null;
        } else {
            // Reached when unbind runs a second time, since the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
