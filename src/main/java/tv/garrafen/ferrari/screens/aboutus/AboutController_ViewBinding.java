/*
 * ButterKnife binding for AboutController. The constructor finds the three text views and the back
 * button in the inflated layout, and wires the button to back(). unbind() reverses this once; a
 * second call throws IllegalStateException.
 */
package tv.garrafen.ferrari.screens.aboutus;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class AboutController_ViewBinding implements Unbinder {
  private AboutController target;

  /**
   * Kept so unbind can detach the click listener from the back button.
   */
  private View view7f0900ae;

  public AboutController_ViewBinding(final AboutController target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // A required lookup throws if the layout lacks this id, naming 'back' in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f0900ae = view;
    // The debouncing listener drops clicks until the main thread re-enables it, so a double tap
    // calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    AboutController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind reaches the guard above.
    this.target = null;

    target.toolbarTitle = null;
    target.tvTitle = null;
    target.tvDesc = null;

    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
  }
}
