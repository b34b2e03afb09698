/*
 * Binds the TV guide screen's views onto a TvGuideController. The constructor stores the tab
 * strip, the view pager and the banner image in the target's fields. It wires the view with id
 * back so that a click calls target.back(). unbind() nulls those three fields and removes the
 * click listener. It may run only once, because the first call clears target and a later call
 * throws.
 */
package tv.garrafen.ferrari.screens.guide;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import tv.garrafen.ferrari.R;

public class TvGuideController_ViewBinding implements Unbinder {
  private TvGuideController target;

  private View view7f0a003a;

  public TvGuideController_ViewBinding(final TvGuideController target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'imageView'", ImageView.class);
    // This screen's back control uses the id back rather than iv_back, which the contact and FAQ
    // screens use.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view7f0a003a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    TvGuideController target = this.target;
    // A null target means unbind() already ran, so the method throws instead of touching fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.imageView = null;

    view7f0a003a.setOnClickListener(null);
    view7f0a003a = null;
  }
}
