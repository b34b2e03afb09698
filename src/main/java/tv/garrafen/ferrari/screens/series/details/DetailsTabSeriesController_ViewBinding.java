/*
 * Binds the seven detail views of DetailsTabSeriesController from an inflated layout and clears
 * them again on unbind. The constructor looks up each id in source and stores the view in the
 * matching package-visible field. unbind nulls the same fields, so the controller holds no view
 * references once its view is gone.
 */
package tv.garrafen.ferrari.screens.series.details;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class DetailsTabSeriesController_ViewBinding implements Unbinder {
  private DetailsTabSeriesController target;

  /**
   * Each lookup throws an exception naming the field if the id is absent or the view is of another
   * type, so a layout that drops any of these ids breaks binding.
   */
  public DetailsTabSeriesController_ViewBinding(DetailsTabSeriesController target, View source) {
    this.target = target;

    target.tvWriters = Utils.findRequiredViewAsType(source, R.id.tv_writers, "field 'tvWriters'", TextView.class);
    target.tvReleaseYear = Utils.findRequiredViewAsType(source, R.id.tvReleaseYear, "field 'tvReleaseYear'", TextView.class);
    target.tvDirector = Utils.findRequiredViewAsType(source, R.id.tvDirector, "field 'tvDirector'", TextView.class);
    target.tvProvider = Utils.findRequiredViewAsType(source, R.id.tvProvider, "field 'tvProvider'", TextView.class);
    target.rbRating = Utils.findRequiredViewAsType(source, R.id.rb_rating, "field 'rbRating'", RatingBar.class);
    target.tvGenre = Utils.findRequiredViewAsType(source, R.id.tv_genre, "field 'tvGenre'", TextView.class);
    target.tvCast = Utils.findRequiredViewAsType(source, R.id.tv_cast, "field 'tvCast'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailsTabSeriesController target = this.target;
    // Unbinding works only once: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWriters = null;
    target.tvReleaseYear = null;
    target.tvDirector = null;
    target.tvProvider = null;
    target.rbRating = null;
    target.tvGenre = null;
    target.tvCast = null;
  }
}
