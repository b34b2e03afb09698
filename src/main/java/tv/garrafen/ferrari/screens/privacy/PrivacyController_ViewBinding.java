/*
 * Binds PrivacyController's toolbar title, description and title text views by id, and makes the
 * iv_back view call back() through a debounced listener. unbind nulls those fields and removes the
 * listener, and throws if the bindings were already cleared.
 */
package tv.garrafen.ferrari.screens.privacy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class PrivacyController_ViewBinding implements Unbinder {
  private PrivacyController target;

  private View viewIvBack;

  public PrivacyController_ViewBinding(final PrivacyController target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    // Shares the debounce gate with other such listeners, so a quick second tap is ignored and
    // back() pops only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvDesc = null;
    target.tvTitle = null;

    // Clearing the listener stops the view from holding the controller after unbind.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
