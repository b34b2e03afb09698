/*
 * Binds a TvListController's refresh layout, channel list, thumbnail, parent layout, arrow,
 * progress bar and error layout by id. A tap on the arrow calls expandChannel through a debouncing
 * listener. A missing id or a view of the wrong type fails while the binding is built. unbind
 * nulls all seven fields, removes the arrow's listener, and throws if the bindings were already
 * cleared.
 */
package tv.garrafen.ferrari.screens.tv.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class TvListController_ViewBinding implements Unbinder {
  private TvListController target;

  /**
   * Holds the arrow view for unbind, which needs it after target.ivArrow has been set to null.
   */
  private View view7f0900a7;

  public TvListController_ViewBinding(final TvListController target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    // One lookup serves both the ivArrow field and the click handler, so the cast below and the
    // listener act on the same view.
    view = Utils.findRequiredView(source, R.id.ivArrow, "field 'ivArrow' and method 'expandChannel'");
    target.ivArrow = Utils.castView(view, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    view7f0900a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandChannel();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.layoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'layoutError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TvListController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.ivThumbnail = null;
    target.rlParent = null;
    target.ivArrow = null;
    target.progressBar = null;
    target.layoutError = null;

    // Removing the listener stops later taps from calling expandChannel on a controller whose
    // views are now null.
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
  }
}
