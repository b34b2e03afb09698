/*
 * Binds a SimilarTabMoviesController to its layout by finding the RecyclerView with id rv_episodes
 * and storing it as rvSimilars. unbind nulls that field, and a second unbind throws because the
 * target reference has already been cleared.
 */
package tv.garrafen.ferrari.screens.movies.similar;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class SimilarTabMoviesController_ViewBinding implements Unbinder {
  private SimilarTabMoviesController target;

  @UiThread
  public SimilarTabMoviesController_ViewBinding(SimilarTabMoviesController target, View source) {
    this.target = target;

    target.rvSimilars = Utils.findRequiredViewAsType(source, R.id.rv_episodes, "field 'rvSimilars'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SimilarTabMoviesController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSimilars = null;
  }
}
