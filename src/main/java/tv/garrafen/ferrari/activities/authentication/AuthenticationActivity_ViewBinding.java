/*
 * Binds the activity's container field to the ChangeHandlerFrameLayout with id fl_container,
 * looked up under the given root view or, by default, under the window's decor view, and clears
 * that field again on unbind.
 */
package tv.garrafen.ferrari.activities.authentication;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

import tv.garrafen.ferrari.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationActivity_ViewBinding(AuthenticationActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'container'", ChangeHandlerFrameLayout.class);
  }

  @Override
  public void unbind() {
    AuthenticationActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
