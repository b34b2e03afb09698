/*
 * Binds a SeriesProfileController's view fields and click handlers to views found under a given
 * root view, and later undoes that binding. The constructor looks up each view by resource id,
 * casts it to the field's type and stores it on the target. Three views also get debounced click
 * listeners that call onAddToMyVideo, playVideo and onBack on the target. Those three views are
 * kept in fields so unbind can detach their listeners, and unbind may run only once.
 */
package tv.garrafen.ferrari.screens.series;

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

public class SeriesProfileController_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private SeriesProfileController target;

  /**
   * Kept only so unbind can detach this view's click listener; the other two view fields serve the
   * same purpose for their views.
   */
  private View view7f0a0051;

  private View view7f0a00fb;

  private View view7f0a0057;

  /**
   * Each lookup fails at once if the view is absent from source or has the wrong type, and the
   * quoted text names the field or method in that error, so the layout must contain every id used
   * here.
   */
  public SeriesProfileController_ViewBinding(final SeriesProfileController target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.seriesTabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.seriesViewPager, "field 'viewPager'", ViewPager.class);
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.ivSeriesProfPic, "field 'ivPoster'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_list, "field 'btnAddList' and method 'onAddToMyVideo'");
    target.btnAddList = Utils.castView(view, R.id.btn_add_list, "field 'btnAddList'", Button.class);
    view7f0a0051 = view;
    // The listener captures target, so the view keeps the controller reachable until unbind
    // removes it; debouncing drops a click that comes right after another handled one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToMyVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_watch_now, "field 'btnWatchNow' and method 'playVideo'");
    target.btnWatchNow = Utils.castView(view, R.id.btn_watch_now, "field 'btnWatchNow'", Button.class);
    view7f0a0057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playVideo();
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_sub_label, "field 'tvLabel'", TextView.class);
    target.tvProvider = Utils.findRequiredViewAsType(source, R.id.tv_provider, "field 'tvProvider'", TextView.class);
    target.tvGenre1 = Utils.findRequiredViewAsType(source, R.id.tv_genre1, "field 'tvGenre1'", TextView.class);
    target.tvGenre2 = Utils.findRequiredViewAsType(source, R.id.tv_genre2, "field 'tvGenre2'", TextView.class);
    // The back view is bound only to a method, so no field on the target is set for it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBack'");
    view7f0a00fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    SeriesProfileController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind call fails the check above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivPoster = null;
    target.tvTitle = null;
    target.tvDetails = null;
    target.btnAddList = null;
    target.btnWatchNow = null;
    target.swipeLayout = null;
    target.tvLabel = null;
    target.tvProvider = null;
    target.tvGenre1 = null;
    target.tvGenre2 = null;

    view7f0a0051.setOnClickListener(null);
    view7f0a0051 = null;
    view7f0a0057.setOnClickListener(null);
    view7f0a0057 = null;
    view7f0a00fb.setOnClickListener(null);
    view7f0a00fb = null;
  }
}
