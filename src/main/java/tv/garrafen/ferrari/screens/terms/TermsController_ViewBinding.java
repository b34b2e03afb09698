/*
 * Wires the terms controller to its layout: the toolbar title, description, title and agree
 * checkbox are looked up by id, and a click on the back icon calls the controller's back method
 * through a listener that filters rapid repeat clicks. unbind nulls those fields and detaches the
 * listener, and throws if called twice.
 */
package tv.garrafen.ferrari.screens.terms;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class TermsController_ViewBinding implements Unbinder {
  private TermsController target;

  /**
   * Holds the back view so unbind can remove its click listener, since no controller field keeps
   * that view.
   */
  private View view7f0a0101;

  public TermsController_ViewBinding(final TermsController target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'agree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f0a0101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    TermsController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvDesc = null;
    target.tvTitle = null;
    target.agree = null;

    view7f0a0101.setOnClickListener(null);
    view7f0a0101 = null;
  }
}
