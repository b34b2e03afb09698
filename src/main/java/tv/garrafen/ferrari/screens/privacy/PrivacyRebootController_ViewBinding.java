package tv.garrafen.ferrari.screens.privacy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class PrivacyRebootController_ViewBinding implements Unbinder {
  private PrivacyRebootController target;

  private View view2131362345;

  /**
   * Required lookups throw if either view id is missing from the inflated layout.
   */
  public PrivacyRebootController_ViewBinding(final PrivacyRebootController target, View source) {
    this.target = target;

    View view;
    target.wvDesc = Utils.findRequiredViewAsType(source, R.id.wv_desc, "field 'wvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'back'");
    view2131362345 = view;
    // The debouncing listener ignores rapid repeat taps, so back() is not run twice from a double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * May run only once; a second call throws. Clearing the listener drops the view's reference to
   * the controller.
   */
  @Override
  public void unbind() {
    PrivacyRebootController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvDesc = null;

    view2131362345.setOnClickListener(null);
    view2131362345 = null;
  }
}
