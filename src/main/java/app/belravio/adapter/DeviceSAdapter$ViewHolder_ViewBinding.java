/*
 * Binds a DeviceSAdapter row's holder to its tv_model_name TextView and checkbox CheckBox; unbind
 * nulls the target and both fields, and a second unbind throws IllegalStateException.
 */
package app.belravio.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wjmt.app.R;

public class DeviceSAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DeviceSAdapter.ViewHolder target;

    @UiThread
    public DeviceSAdapter$ViewHolder_ViewBinding(DeviceSAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // findRequiredViewAsType throws if the row has no view with the id or the view is of
        // another type, naming the field in the message.
        viewHolder.tvModelName = Utils.findRequiredViewAsType(view, R.id.tv_model_name, "field 'tvModelName'", TextView.class);
        viewHolder.checkbox = Utils.findRequiredViewAsType(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceSAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.tvModelName = null;
            viewHolder.checkbox = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
