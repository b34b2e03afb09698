/*
 * Binds the FAQ screen's views onto a FaqController. The constructor stores the toolbar title and
 * the expandable FAQ list in the target's fields. It makes the back view call target.back() on
 * click, through a listener that ignores rapid repeat taps. unbind() runs once: it clears both
 * fields and the listener, and it throws if called again after target has been nulled.
 */
package tv.garrafen.ferrari.screens.faq;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class FaqController_ViewBinding implements Unbinder {
  private FaqController target;

  private View view7f0a0101;

  public FaqController_ViewBinding(final FaqController target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.rvFaq = Utils.findRequiredViewAsType(source, R.id.rv_faqs, "field 'rvFaq'", ExpandableListView.class);
    // A missing back view fails the lookup here, so every FAQ layout inflated with this binding
    // needs an iv_back view.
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
    FaqController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.rvFaq = null;

    // Removing the listener breaks its reference to the controller, so the view cannot call back()
    // on an unbound target.
    view7f0a0101.setOnClickListener(null);
    view7f0a0101 = null;
  }
}
