/*
 * Assigns the activity's seven view fields by finding each required view by id in a source view
 * and casting it to the field's type, and sets them back to null on unbind. The one-argument
 * constructor uses the window's decor view as the source, so the content layout must already be
 * set when binding happens.
 */
package kxj.belravio.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnevex.view.View_top;
import com.wjmt.app.R;

public class InputChangeActivity_ViewBinding implements Unbinder {
  private InputChangeActivity target;

  @UiThread
  public InputChangeActivity_ViewBinding(InputChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputChangeActivity_ViewBinding(InputChangeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message if the id is missing
    // or the view has another type.
    target.hideInput = Utils.findRequiredViewAsType(source, R.id.hideInput, "field 'hideInput'", TextView.class);
    target.tvInputchose = Utils.findRequiredViewAsType(source, R.id.tv_inputchose, "field 'tvInputchose'", TextView.class);
    target.tvDefultTitle = Utils.findRequiredViewAsType(source, R.id.tv_defult_title, "field 'tvDefultTitle'", TextView.class);
    target.tvInputDefult = Utils.findRequiredViewAsType(source, R.id.tv_inputDefult, "field 'tvInputDefult'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", View_top.class);
    target.tvHidename = Utils.findRequiredViewAsType(source, R.id.tv_hidename, "field 'tvHidename'", TextView.class);
    target.tvDefultName = Utils.findRequiredViewAsType(source, R.id.tv_defult_name, "field 'tvDefultName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputChangeActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hideInput = null;
    target.tvInputchose = null;
    target.tvDefultTitle = null;
    target.tvInputDefult = null;
    target.top = null;
    target.tvHidename = null;
    target.tvDefultName = null;
  }
}
