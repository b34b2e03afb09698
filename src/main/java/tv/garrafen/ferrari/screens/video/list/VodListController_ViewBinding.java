/*
 * Connects VodListController's view fields to the views in an inflated layout and later releases
 * them. The constructor looks up each view by resource ID and assigns it. unbind nulls the same
 * five fields so the controller holds no view references after teardown.
 */
package tv.garrafen.ferrari.screens.video.list;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class VodListController_ViewBinding implements Unbinder {
  private VodListController target;

  public VodListController_ViewBinding(VodListController target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the ID is missing from the source or the view has
    // another type.
    target.rvMovie = Utils.findRequiredViewAsType(source, R.id.rv_vod_list_movie, "field 'rvMovie'", RecyclerView.class);
    target.rvSeries = Utils.findRequiredViewAsType(source, R.id.rv_vod_list_series, "field 'rvSeries'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvHeaderMovies = Utils.findRequiredViewAsType(source, R.id.tv_header_movie, "field 'tvHeaderMovies'", TextView.class);
    target.tvHeaderSeries = Utils.findRequiredViewAsType(source, R.id.tv_header_series, "field 'tvHeaderSeries'", TextView.class);
  }

  @Override
  public void unbind() {
    VodListController target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMovie = null;
    target.rvSeries = null;
    target.progressBar = null;
    target.tvHeaderMovies = null;
    target.tvHeaderSeries = null;
  }
}
