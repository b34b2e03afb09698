/*
 * Binds MainMvpActivity's container and tvBanner fields by looking up fl_container and tv_banner
 * in the window's decor view, or in a view passed in. It throws if either view is missing or has
 * another type. unbind clears both fields and works only once, because the first call also clears
 * the target.
 */
package tv.garrafen.ferrari.activities.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

import tv.garrafen.ferrari.R;

public class MainMvpActivity_ViewBinding implements Unbinder {
  private MainMvpActivity target;

  public MainMvpActivity_ViewBinding(MainMvpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainMvpActivity_ViewBinding(MainMvpActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'container'", ChangeHandlerFrameLayout.class);
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextView.class);
  }

  @Override
  public void unbind() {
    MainMvpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tvBanner = null;
  }
}
