/*
 * Binds rvShows and makes the tvBack view call back() on tap, through a debouncing listener.
 * unbind clears the field, removes that listener and throws if it is called a second time.
 */
package tv.garrafen.ferrari.screens.shows;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class ShowController_ViewBinding implements Unbinder {
  private ShowController target;

  /**
   * Kept because the controller has no field for the back view, so unbind needs this reference to
   * remove its click listener.
   */
  private View backView;

  public ShowController_ViewBinding(final ShowController target, View source) {
    this.target = target;

    View view;
    target.rvShows = Utils.findRequiredViewAsType(source, R.id.rvShows, "field 'rvShows'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'back'");
    backView = view;
    // The debouncing listener drops taps that follow a handled tap in quick succession, so a fast
    // double tap does not pop twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ShowController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShows = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
