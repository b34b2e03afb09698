/*
 * Connects a MoviesProfileController to its inflated layout. The constructor finds each required
 * view under source, stores it in the controller's fields and attaches click listeners that
 * forward to the add-to-list, play and back handlers. unbind reverses this once, nulling those
 * fields and detaching the listeners; calling it a second time throws.
 */
package tv.garrafen.ferrari.screens.movies;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import tv.garrafen.ferrari.R;

public class MoviesProfileController_ViewBinding implements Unbinder {
  private MoviesProfileController target;

  /**
   * Kept only so unbind can detach the click listener; viewWatchNow and viewBack serve the same
   * purpose.
   */
  private View viewAddList;

  private View viewWatchNow;

  private View viewBack;

  /**
   * Every lookup here is required, so a layout lacking any of these ids makes construction fail
   * with an error that names the field or method in the quoted description.
   */
  public MoviesProfileController_ViewBinding(final MoviesProfileController target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.moviesTabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.moviesViewPager, "field 'viewPager'", ViewPager.class);
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.ivSeriesProfPic, "field 'ivPoster'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDetails'", TextView.class);
    // Fetched as a plain View because it both fills a field and takes a listener; castView then
    // checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_add_list, "field 'btnAddList' and method 'onAddToMyVideo'");
    target.btnAddList = Utils.castView(view, R.id.btn_add_list, "field 'btnAddList'", Button.class);
    viewAddList = view;
    // The listener captures the constructor's target parameter, so it keeps calling that
    // controller until unbind removes it. The debouncing base class suppresses rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToMyVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_watch_now, "field 'btnWatchNow' and method 'playVideo'");
    target.btnWatchNow = Utils.castView(view, R.id.btn_watch_now, "field 'btnWatchNow'", Button.class);
    viewWatchNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playVideo();
      }
    });
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_sub_label, "field 'tvLabel'", TextView.class);
    target.tvProvider = Utils.findRequiredViewAsType(source, R.id.tv_provider, "field 'tvProvider'", TextView.class);
    target.tvGenre1 = Utils.findRequiredViewAsType(source, R.id.tv_genre1, "field 'tvGenre1'", TextView.class);
    target.tvGenre2 = Utils.findRequiredViewAsType(source, R.id.tv_genre2, "field 'tvGenre2'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // The back view has no matching field, so it is stored only here for unbind.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    MoviesProfileController target = this.target;
    // Nulling target first makes a second unbind fail here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivPoster = null;
    target.tvTitle = null;
    target.tvDetails = null;
    target.btnAddList = null;
    target.btnWatchNow = null;
    target.tvLabel = null;
    target.tvProvider = null;
    target.tvGenre1 = null;
    target.tvGenre2 = null;
    target.swipeLayout = null;

    // Removing the listeners drops the anonymous classes that still reference the controller.
    viewAddList.setOnClickListener(null);
    viewAddList = null;
    viewWatchNow.setOnClickListener(null);
    viewWatchNow = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
