/*
 * Finds the plan details screen's views inside a source view and stores them on a
 * PlanDetailsController's fields. It also wires four clickable views to controller methods:
 * tv_back to onBack, iv_grid to onViewTypeChange, rr_category to onCategoryClick and
 * tv_back_series to onBackFromSeries. All lookups happen in the constructor, and each one is
 * required, so a missing id or a view of the wrong type fails binding straight away. The unbind
 * method reverses the work: it clears every bound field and removes the four listeners. It can run
 * only once per binding.
 */
package tv.garrafen.ferrari.screens.video.plandetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import tv.garrafen.ferrari.R;

public class PlanDetailsController_ViewBinding implements Unbinder {
  /**
   * The controller being bound. Setting it to null in unbind is what marks the binding as cleared.
   */
  private PlanDetailsController target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners. Each is
   * assigned next to one of the click bindings in the constructor.
   */
  private View view2131362263;

  private View view2131362264;

  private View view2131362455;

  private View view2131362720;

  public PlanDetailsController_ViewBinding(final PlanDetailsController target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. The view is looked up once, cast into its
    // controller field, kept in a field here, and then given its listener.
    View view;
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
    target.tvFeatured = Utils.findRequiredViewAsType(source, R.id.tv_featured, "field 'tvFeatured'", TextView.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ChangeHandlerFrameLayout.class);
    // The description names both the field and the method, so a lookup failure reports both in its
    // message.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onBack'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131362455 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before an earlier click's
    // re-enable has run on the main thread. A quick double tap therefore calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.tvCategoryPage = Utils.findRequiredViewAsType(source, R.id.tv_category_page, "field 'tvCategoryPage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_grid, "field 'ivGrid' and method 'onViewTypeChange'");
    target.ivGrid = Utils.castView(view, R.id.iv_grid, "field 'ivGrid'", ImageView.class);
    view2131362264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewTypeChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.rr_category, "field 'rrCategory' and method 'onCategoryClick'");
    target.rrCategory = Utils.castView(view, R.id.rr_category, "field 'rrCategory'", RelativeLayout.class);
    view2131362720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryClick();
      }
    });
    target.llCategory = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back_series, "field 'tvBackSeries' and method 'onBackFromSeries'");
    target.tvBackSeries = Utils.castView(view, R.id.tv_back_series, "field 'tvBackSeries'", TextView.class);
    view2131362263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackFromSeries();
      }
    });
    target.tlSeries = Utils.findRequiredViewAsType(source, R.id.tl_series, "field 'tlSeries'", TabLayout.class);
    target.vpTabContent = Utils.findRequiredViewAsType(source, R.id.vp_tab_content, "field 'vpTabContent'", ViewPager.class);
    target.tlHomeTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlHomeTab'", TabLayout.class);
    target.vaContainer = Utils.findRequiredViewAsType(source, R.id.va_container, "field 'vaContainer'", ViewAnimator.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.ivGray = Utils.findRequiredView(source, R.id.iv_gray, "field 'ivGray'");
    target.textCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'textCategory'", TextView.class);
    target.flCategory = Utils.findRequiredViewAsType(source, R.id.fl_category, "field 'flCategory'", ChangeHandlerFrameLayout.class);
  }

  @Override
  public void unbind() {
    PlanDetailsController target = this.target;
    // Taking the target before clearing the field makes unbind single-use: a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
    target.tvDescription = null;
    target.tvPlan = null;
    target.tvFeatured = null;
    target.clContainer = null;
    target.tvBack = null;
    target.tvCategoryPage = null;
    target.ivGrid = null;
    target.rrCategory = null;
    target.llCategory = null;
    target.llBar = null;
    target.tvBackSeries = null;
    target.tlSeries = null;
    target.vpTabContent = null;
    target.tlHomeTab = null;
    target.vaContainer = null;
    target.ivGray = null;
    target.textCategory = null;
    target.flCategory = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // controller reachable after unbinding.
    view2131362455.setOnClickListener(null);
    view2131362455 = null;
    view2131362264.setOnClickListener(null);
    view2131362264 = null;
    view2131362720.setOnClickListener(null);
    view2131362720 = null;
    view2131362263.setOnClickListener(null);
    view2131362263 = null;
  }
}
