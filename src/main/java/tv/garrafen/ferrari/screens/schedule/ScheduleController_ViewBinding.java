/*
 * Binds the recycler_view view of the given layout into a ScheduleController's recyclerView field
 * when constructed. unbind clears that field and drops the target.
 */
package tv.garrafen.ferrari.screens.schedule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class ScheduleController_ViewBinding implements Unbinder {
  private ScheduleController target;

  public ScheduleController_ViewBinding(ScheduleController target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScheduleController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so a second unbind stops at the check above with
    // IllegalStateException.
    this.target = null;

    target.recyclerView = null;
  }
}
