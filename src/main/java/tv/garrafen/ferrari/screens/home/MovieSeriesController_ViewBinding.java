/*
 * Binds MovieSeriesController's rvProviders field to the RecyclerView in its layout and clears it
 * on unbind; a second unbind throws.
 */
package tv.garrafen.ferrari.screens.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class MovieSeriesController_ViewBinding implements Unbinder {
  private MovieSeriesController target;

  public MovieSeriesController_ViewBinding(MovieSeriesController target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView, so after binding the field
    // holds a RecyclerView and not null.
    target.rvProviders = Utils.findRequiredViewAsType(source, R.id.rvProviders, "field 'rvProviders'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MovieSeriesController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProviders = null;
  }
}
