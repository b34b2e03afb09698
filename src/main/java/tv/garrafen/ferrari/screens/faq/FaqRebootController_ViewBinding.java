/*
 * Connects FaqRebootController to its inflated view. It sets the rvFaq field and wires taps on
 * tvBack to back() through a debouncing listener. unbind() clears the field and removes the
 * listener, and it may run only once per binding.
 */
package tv.garrafen.ferrari.screens.faq;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class FaqRebootController_ViewBinding implements Unbinder {
  private FaqRebootController target;

  private View view7f0a0229;

  public FaqRebootController_ViewBinding(final FaqRebootController target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing or the type is wrong, naming the field or method in
    // the message.
    target.rvFaq = Utils.findRequiredViewAsType(source, R.id.rv_faqs, "field 'rvFaq'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'back'");
    view7f0a0229 = view;
    // The debouncing listener drops rapid repeat taps, so back() is not called twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    FaqRebootController target = this.target;
    // A second unbind() throws instead of clearing anything twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvFaq = null;

    // Removing the listener drops the anonymous class's reference to the controller.
    view7f0a0229.setOnClickListener(null);
    view7f0a0229 = null;
  }
}
