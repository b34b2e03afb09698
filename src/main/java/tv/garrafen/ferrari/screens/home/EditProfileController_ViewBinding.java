/*
 * Binds the profile screen's name, e-mail, plan and progress views into EditProfileController and
 * routes taps on tvBack to back() through a debounced listener. unbind nulls those fields, removes
 * the listener and refuses to run twice.
 */
package tv.garrafen.ferrari.screens.home;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class EditProfileController_ViewBinding implements Unbinder {
  private EditProfileController target;

  /**
   * Kept only so unbind can remove the back view's click listener.
   */
  private View viewTvBack;

  public EditProfileController_ViewBinding(final EditProfileController target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The description names the method, so the error for a missing tvBack view points at back().
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'back'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    EditProfileController target = this.target;
    // A second unbind throws instead of acting on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvEmail = null;
    target.tvPlan = null;
    target.progressBar = null;

    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}
