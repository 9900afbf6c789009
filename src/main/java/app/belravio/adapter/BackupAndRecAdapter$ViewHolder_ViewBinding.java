/*
 * Attaches the six views of a backup row to BackupAndRecAdapter's ViewHolder: the constructor
 * finds tag, iv_delete, tv_state, tv_start, tv_time and the nested recylerview by id, checking
 * each view's type, and unbind sets the target and all six fields back to null. The holder's
 * ButterKnife.bind call builds it.
 */
package app.belravio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wjmt.app.R;

public class BackupAndRecAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BackupAndRecAdapter.ViewHolder target;

    @UiThread
    public BackupAndRecAdapter$ViewHolder_ViewBinding(BackupAndRecAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.tag = Utils.findRequiredViewAsType(view, R.id.tag, "field 'tag'", TextView.class);
        viewHolder.ivDelete = Utils.findRequiredViewAsType(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        viewHolder.tvState = Utils.findRequiredViewAsType(view, R.id.tv_state, "field 'tvState'", TextView.class);
        viewHolder.tvStart = Utils.findRequiredViewAsType(view, R.id.tv_start, "field 'tvStart'", TextView.class);
        viewHolder.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The nested RecyclerView found here receives a fresh icon adapter on every bind of the
        // row.
        viewHolder.recylerview = Utils.findRequiredViewAsType(view, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BackupAndRecAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.tag = null;
            viewHolder.ivDelete = null;
            viewHolder.tvState = null;
            viewHolder.tvStart = null;
            viewHolder.tvTime = null;
            viewHolder.recylerview = null;
        } else {
            // Thrown when unbind is called again after the first call cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
