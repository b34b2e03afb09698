/*
 * Connects NavController's view fields and its search click to views inside a given root view, and
 * undoes that wiring in unbind. The constructor looks up each required view by resource id and
 * casts it to the field's type. It then attaches a debounced click listener that calls
 * target.search(). unbind nulls the same fields and detaches that listener, and it can succeed
 * only once per instance.
 */
package tv.garrafen.ferrari.screens.nav;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import tv.garrafen.ferrari.R;

public class NavController_ViewBinding implements Unbinder {
  private NavController target;

  /**
   * Kept so unbind can remove the click listener from the exact view it was set on.
   */
  private View view7f09017b;

  public NavController_ViewBinding(final NavController target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view has another type;
    // the quoted text names the field in that failure message.
    target.container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'container'", ChangeHandlerFrameLayout.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", AHBottomNavigation.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'navigationView'", BottomNavigationView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", SpinKitView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'search'");
    view7f09017b = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one, so a fast double tap runs search() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    NavController target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.navigation = null;
    target.navigationView = null;
    target.toolbar = null;
    target.progressBar = null;
    target.appBarLayout = null;

    // Detaching the listener drops the anonymous class's hold on the controller, so the view no
    // longer keeps it reachable.
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
  }
}
