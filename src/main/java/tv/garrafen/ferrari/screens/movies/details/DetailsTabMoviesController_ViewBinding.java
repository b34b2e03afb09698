/*
 * Binds the controller's nine view fields to views found by id under the given layout root, and
 * clears them again on unbind. Each lookup uses findRequiredViewAsType, which throws if the view
 * is missing or has the wrong type, so the layout must contain all nine ids. unbind may run only
 * once.
 */
package tv.garrafen.ferrari.screens.movies.details;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class DetailsTabMoviesController_ViewBinding implements Unbinder {
  private DetailsTabMoviesController target;

  public DetailsTabMoviesController_ViewBinding(DetailsTabMoviesController target, View source) {
    this.target = target;

    // Each assignment is independent, so their order does not matter; the quoted description names
    // the field in the error raised when its view is missing.
    target.tvWriters = Utils.findRequiredViewAsType(source, R.id.tv_writers, "field 'tvWriters'", TextView.class);
    target.tvReleaseYear = Utils.findRequiredViewAsType(source, R.id.tvReleaseYear, "field 'tvReleaseYear'", TextView.class);
    target.tvDirector = Utils.findRequiredViewAsType(source, R.id.tvDirector, "field 'tvDirector'", TextView.class);
    target.tvProvider = Utils.findRequiredViewAsType(source, R.id.tvProvider, "field 'tvProvider'", TextView.class);
    target.rbRating = Utils.findRequiredViewAsType(source, R.id.rb_rating, "field 'rbRating'", RatingBar.class);
    target.rvCast = Utils.findRequiredViewAsType(source, R.id.rv_cast, "field 'rvCast'", RecyclerView.class);
    target.rvGenre = Utils.findRequiredViewAsType(source, R.id.rv_genre, "field 'rvGenre'", RecyclerView.class);
    target.tvGenre = Utils.findRequiredViewAsType(source, R.id.tv_genre, "field 'tvGenre'", TextView.class);
    target.tvCast = Utils.findRequiredViewAsType(source, R.id.tv_cast, "field 'tvCast'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailsTabMoviesController target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used, which is what the guard above checks on
    // repeat calls.
    this.target = null;

    // Nulling the fields drops the controller's references to views from the old layout.
    target.tvWriters = null;
    target.tvReleaseYear = null;
    target.tvDirector = null;
    target.tvProvider = null;
    target.rbRating = null;
    target.rvCast = null;
    target.rvGenre = null;
    target.tvGenre = null;
    target.tvCast = null;
  }
}
