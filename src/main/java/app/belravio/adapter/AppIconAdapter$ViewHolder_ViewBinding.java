/*
 * Fills and clears the ivIcon view of an AppIconAdapter row holder: the constructor looks up the
 * row's iv_icon ImageView and stores it on the holder, and unbind drops both the holder reference
 * and that view.
 */
package app.belravio.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wjmt.app.R;

public class AppIconAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AppIconAdapter.ViewHolder target;

    @UiThread
    public AppIconAdapter$ViewHolder_ViewBinding(AppIconAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.ivIcon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppIconAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.ivIcon = null;
        } else {
            // A second unbind reaches here because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
