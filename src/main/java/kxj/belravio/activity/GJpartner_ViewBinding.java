/*
 * Connects eleven views of a GJpartner screen to the activity's fields and releases them on
 * unbind: two buttons, a back image, a top bar, four cards, and a progress bar with its container
 * and label. Every lookup is required, so the layout must already be in place when the binding is
 * built. The target reference is the only state. unbind clears it first, so a repeated unbind
 * throws instead of touching the activity again.
 */
package kxj.belravio.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wjmt.app.R;

public class GJpartner_ViewBinding implements Unbinder {
    private GJpartner target;

    @UiThread
    public GJpartner_ViewBinding(GJpartner target) {
        // Searching from the decor view covers all content the activity has placed in its window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GJpartner_ViewBinding(GJpartner target, View source) {
        this.target = target;

        target.btnMapLocation = Utils.findRequiredViewAsType(source, R.id.btn_map_location, "field 'btnMapLocation'", Button.class);
        target.btnIpLocation = Utils.findRequiredViewAsType(source, R.id.btn_ip_location, "field 'btnIpLocation'", Button.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        // All four cards are checked as CardView. If one is changed to another type in the layout,
        // its lookup fails at runtime instead of silently binding.
        target.cardChangtag = Utils.findRequiredViewAsType(source, R.id.card_changtag, "field 'cardChangtag'", CardView.class);
        target.cardBackUp = Utils.findRequiredViewAsType(source, R.id.card_backUp, "field 'cardBackUp'", CardView.class);
        target.cardBackUpRl = Utils.findRequiredViewAsType(source, R.id.card_backUp_rl, "field 'cardBackUpRl'", CardView.class);
        target.cardRecord = Utils.findRequiredViewAsType(source, R.id.card_record, "field 'cardRecord'", CardView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.conProgress = Utils.findRequiredViewAsType(source, R.id.con_progress, "field 'conProgress'", ConstraintLayout.class);
        target.progressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progressTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GJpartner target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference lets the activity be collected even if this binding object
        // outlives it. The null check above relies on it to detect a repeat call.
        this.target = null;

        target.btnMapLocation = null;
        target.btnIpLocation = null;
        target.ivBack = null;
        target.rlTop = null;
        target.cardChangtag = null;
        target.cardBackUp = null;
        target.cardBackUpRl = null;
        target.cardRecord = null;
        target.progress = null;
        target.conProgress = null;
        target.progressTv = null;
    }
}
