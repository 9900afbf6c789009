/*
 * Connects an AppSelectForActivity row holder to its views: the constructor assigns the row's
 * CheckBox, two TextViews and NiceImageView to the holder's fields, and unbind clears the holder
 * reference and every field. The holder's ButterKnife.bind call creates this object.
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
 * Each lookup throws if the row layout lacks checkbox, pkname, tv_name or icon, or if a view has a
 * different type.
 */
public class AppSelectForActivity$ViewHolder_ViewBinding implements Unbinder {
    private AppSelectForActivity.ViewHolder target;

    @UiThread
    public AppSelectForActivity$ViewHolder_ViewBinding(AppSelectForActivity.ViewHolder viewHolder, View view) {
        // Holding the holder lets unbind reach the same fields later.
        this.target = viewHolder;
        viewHolder.checkbox = Utils.findRequiredViewAsType(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        viewHolder.pkname = Utils.findRequiredViewAsType(view, R.id.pkname, "field 'pkname'", TextView.class);
        viewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        viewHolder.icon = Utils.findRequiredViewAsType(view, R.id.icon, "field 'icon'", NiceImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppSelectForActivity.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // target is nulled first, so any later unbind call falls through to the exception
            // below.
            this.target = null;
            viewHolder.checkbox = null;
            viewHolder.pkname = null;
            viewHolder.tvName = null;
            viewHolder.icon = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
