/*
 * Fills AppSelectedActivity's topview and recylerview fields from views found by id in a source
 * view. unbind sets both back to null, after which the fields must not be used.
 */
package kxj.belravio.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wjmt.app.R;

import kxj.belravio.view.View_top;

public class AppSelectedActivity_ViewBinding implements Unbinder {
    private AppSelectedActivity target;

    @UiThread
    public AppSelectedActivity_ViewBinding(AppSelectedActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppSelectedActivity_ViewBinding(AppSelectedActivity target, View source) {
        this.target = target;

        target.topview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'topview'", View_top.class);
        target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppSelectedActivity target = this.target;
        // A second unbind call fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topview = null;
        target.recylerview = null;
    }
}
