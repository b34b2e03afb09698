/*
 * Wires the linear TV controller to its layout: the list, refresh layout and progress bar are
 * looked up by id, and the error layout is both stored in a field and made clickable, calling
 * onViewClicked through a listener that filters rapid repeat clicks. unbind clears the fields,
 * detaches that listener and throws if called twice.
 */
package tv.garrafen.ferrari.screens.tv.linear;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class TvLinearController_ViewBinding implements Unbinder {
  private TvLinearController target;

  private View view7f0a012f;

  public TvLinearController_ViewBinding(final TvLinearController target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // Looked up once as a plain View so one instance serves both the typed field and the listener;
    // castView throws if it is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_error, "field 'layoutError' and method 'onViewClicked'");
    target.layoutError = Utils.castView(view, R.id.layout_error, "field 'layoutError'", LinearLayout.class);
    view7f0a012f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TvLinearController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.layoutError = null;

    // Detaching stops a later tap from calling onViewClicked on a controller whose fields are
    // already null.
    view7f0a012f.setOnClickListener(null);
    view7f0a012f = null;
  }
}
