/*
 * Connects the auth overlay's three buttons to AuthOverlayController with ButterKnife. Login,
 * sign-up and close each call the matching controller method, and unbind() detaches all three
 * listeners. Only click handlers are set; no view fields on the controller are filled.
 */
package tv.garrafen.ferrari.screens.authentication.overlay;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class AuthOverlayController_ViewBinding implements Unbinder {
  private AuthOverlayController target;

  private View loginView;

  private View registerView;

  private View closeView;

  public AuthOverlayController_ViewBinding(final AuthOverlayController target, View source) {
    this.target = target;

    View view;
    // The view is kept in a field so unbind() can remove its listener; a missing id throws when
    // binding.
    view = Utils.findRequiredView(source, R.id.btn_overlay_login, "method 'login'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_overlay_register, "method 'register'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_overlay_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind() throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
