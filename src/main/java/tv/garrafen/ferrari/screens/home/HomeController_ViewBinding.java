/*
 * Connects a HomeController to the views inside a given root view and wires four clickable views
 * to controller methods; it implements ButterKnife's Unbinder so the links can be dropped later.
 * The constructor looks up each view by resource id, stores it in a controller field, and attaches
 * a DebouncingOnClickListener that calls the matching controller method. unbind() then reverses
 * this by clearing the controller fields and click listeners, and it may be called only once per
 * binding.
 */
package tv.garrafen.ferrari.screens.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class HomeController_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind() sets it to null, so the field also records whether
   * unbinding has already happened.
   */
  private HomeController target;

  /**
   * Kept so unbind() can still reach this view to detach its listener after the controller's own
   * field has been nulled.
   */
  private View btnAddListView;

  private View btnWatchNowView;

  /**
   * The search and show-list views have no controller field, so these two fields are the only
   * references unbind() has to them.
   */
  private View searchView;

  private View tvShowListView;

  /**
   * Each Utils lookup throws if the id is absent or the view has the wrong type, so a layout
   * missing any of these ids fails here rather than later with a null field.
   */
  public HomeController_ViewBinding(final HomeController target, View source) {
    this.target = target;

    View view;
    target.rvNewReleases = Utils.findRequiredViewAsType(source, R.id.rvNewRelease, "field 'rvNewReleases'", RecyclerView.class);
    target.rvPayPerView = Utils.findRequiredViewAsType(source, R.id.rvPayPerView, "field 'rvPayPerView'", RecyclerView.class);
    target.rvContinueWatch = Utils.findRequiredViewAsType(source, R.id.rvContinueWatch, "field 'rvContinueWatch'", RecyclerView.class);
    target.rvMyList = Utils.findRequiredViewAsType(source, R.id.rvMyList, "field 'rvMyList'", RecyclerView.class);
    target.rvContents = Utils.findRequiredViewAsType(source, R.id.rvContentProviders, "field 'rvContents'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up and cast in two steps because this one view feeds both a field and a click method;
    // the description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.btn_add_list, "field 'btnAddList' and method 'onAddToMyVideo'");
    target.btnAddList = Utils.castView(view, R.id.btn_add_list, "field 'btnAddList'", Button.class);
    btnAddListView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap triggers onAddToMyVideo
    // once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddToMyVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_watch_now, "field 'btnWatchNow' and method 'watchNow'");
    target.btnWatchNow = Utils.castView(view, R.id.btn_watch_now, "field 'btnWatchNow'", Button.class);
    btnWatchNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.watchNow();
      }
    });
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.ivPoster, "field 'ivPoster'", ImageView.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'parentView'", LinearLayout.class);
    target.llPlaceholderLogin = Utils.findRequiredViewAsType(source, R.id.ll_placeholder_login, "field 'llPlaceholderLogin'", LinearLayout.class);
    target.myListContainer = Utils.findRequiredViewAsType(source, R.id.myListContainer, "field 'myListContainer'", ConstraintLayout.class);
    // Bound only for its click; no controller field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'goToSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShowList, "method 'goToMyList'");
    tvShowListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToMyList();
      }
    });
  }

  @Override
  public void unbind() {
    HomeController target = this.target;
    // A second unbind() lands here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNewReleases = null;
    target.rvPayPerView = null;
    target.rvContinueWatch = null;
    target.rvMyList = null;
    target.rvContents = null;
    target.toolbar = null;
    target.btnAddList = null;
    target.btnWatchNow = null;
    target.ivPoster = null;
    target.parentView = null;
    target.llPlaceholderLogin = null;
    target.myListContainer = null;

    // Each anonymous listener captures the controller, so clearing it stops these views from
    // keeping the controller reachable after unbinding.
    btnAddListView.setOnClickListener(null);
    btnAddListView = null;
    btnWatchNowView.setOnClickListener(null);
    btnWatchNowView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    tvShowListView.setOnClickListener(null);
    tvShowListView = null;
  }
}
