/*
 * Binds the contact screen's views onto a ContactController. The constructor looks up the toolbar
 * title, description and title text views inside the source view and stores them in the target's
 * fields. It also attaches a click listener to the back view that calls target.back(). unbind()
 * undoes all of this exactly once by nulling those fields and removing the listener.
 */
package tv.garrafen.ferrari.screens.contact;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class ContactController_ViewBinding implements Unbinder {
  private ContactController target;

  private View view7f0a0101;

  public ContactController_ViewBinding(final ContactController target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back view is kept in view7f0a0101 so that unbind() can detach its listener afterwards.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f0a0101 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not call back()
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ContactController target = this.target;
    // Clearing target first makes a second unbind() fail fast instead of nulling fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvDesc = null;
    target.tvTitle = null;

    view7f0a0101.setOnClickListener(null);
    view7f0a0101 = null;
  }
}
