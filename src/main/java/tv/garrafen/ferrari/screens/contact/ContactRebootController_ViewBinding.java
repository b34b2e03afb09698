/*
 * Binds three text views of the contact layout to a ContactRebootController and wires the tvBack
 * view to its back() method. unbind() clears the fields and the click listener, and may be called
 * only once.
 */
package tv.garrafen.ferrari.screens.contact;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class ContactRebootController_ViewBinding implements Unbinder {
  private ContactRebootController target;

  private View viewe39;

  public ContactRebootController_ViewBinding(final ContactRebootController target, View source) {
    this.target = target;

    View view;
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.wvDesc = Utils.findRequiredViewAsType(source, R.id.wv_desc, "field 'wvDesc'", TextView.class);
    // viewe39 keeps this view so that unbind can remove the listener later.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'back'");
    viewe39 = view;
    // The debouncing listener ignores a second click within the same frame, so a fast double tap
    // does not call back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ContactRebootController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvTitle = null;
    target.wvDesc = null;

    viewe39.setOnClickListener(null);
    viewe39 = null;
  }
}
