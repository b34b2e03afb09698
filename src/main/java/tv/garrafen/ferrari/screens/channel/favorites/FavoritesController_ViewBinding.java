/*
 * Wires FavoritesController to its layout. Four views go into the controller's fields, and the
 * back arrow and the error button get debounced listeners that call onBackClicked and
 * onErrorClicked. The two clicked views are kept in fields so unbind can detach their listeners.
 * unbind also clears the view fields and throws if called a second time.
 */
package tv.garrafen.ferrari.screens.channel.favorites;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class FavoritesController_ViewBinding implements Unbinder {
  private FavoritesController target;

  /**
   * Holds the nav_back view for unbind.
   */
  private View view7f0900d9;

  /**
   * Holds the btn_error view for unbind.
   */
  private View view7f09005d;

  public FavoritesController_ViewBinding(final FavoritesController target, View source) {
    this.target = target;

    View view;
    target.layoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'layoutError'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The local variable is reused for both clicked views, so each one is copied into its field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onBackClicked'");
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_error, "method 'onErrorClicked'");
    view7f09005d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErrorClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FavoritesController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind hits the exception above.
    this.target = null;

    target.layoutError = null;
    target.progressBar = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Removing the listeners drops the views' references to the controller through the anonymous
    // listeners.
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
    view7f09005d.setOnClickListener(null);
    view7f09005d = null;
  }
}
