/*
 * Binds the live-TV search controller's list, refresh layout, progress bar and error layout to
 * views found by id under the given root, and clears them again on unbind. The constructor throws
 * if any id is missing or its view has another type. The controller is kept only until unbind, so
 * unbind can run once; a second call throws.
 */
package tv.garrafen.ferrari.screens.search.livetv;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class SearchLiveTvController_ViewBinding implements Unbinder {
  private SearchLiveTvController target;

  public SearchLiveTvController_ViewBinding(SearchLiveTvController target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.layoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'layoutError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchLiveTvController target = this.target;
    // A null target means unbind already ran, so a repeated call is rejected with an exception
    // rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.layoutError = null;
  }
}
