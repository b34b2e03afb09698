/*
 * Binds views from a source layout into an AboutRebootController's fields and wires the back
 * view's click to target.back(). Binding happens in the constructor, and unbind() reverses it by
 * clearing each field and the click listener it set.
 */
package tv.garrafen.ferrari.screens.aboutus;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class AboutRebootController_ViewBinding implements Unbinder {
  private AboutRebootController target;

  /**
   * Kept so unbind() can remove the click listener it set.
   */
  private View view7f0c02bf;

  public AboutRebootController_ViewBinding(final AboutRebootController target, View source) {
    this.target = target;

    View view;
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.wvDesc = Utils.findRequiredViewAsType(source, R.id.wv_desc, "field 'wvDesc'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'back'");
    view7f0c02bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    AboutRebootController target = this.target;
    // A second unbind() call throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvTitle = null;
    target.wvDesc = null;
    target.progressBar = null;

    view7f0c02bf.setOnClickListener(null);
    view7f0c02bf = null;
  }
}
