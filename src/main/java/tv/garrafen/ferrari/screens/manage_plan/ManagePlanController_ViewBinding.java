/*
 * Binds a ManagePlanController to its layout by finding the tvDescription TextView and storing it
 * as tvDesc. unbind nulls the field again.
 */
package tv.garrafen.ferrari.screens.manage_plan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class ManagePlanController_ViewBinding implements Unbinder {
  private ManagePlanController target;

  @UiThread
  public ManagePlanController_ViewBinding(ManagePlanController target, View source) {
    this.target = target;

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    ManagePlanController target = this.target;
    // A second unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
  }
}
