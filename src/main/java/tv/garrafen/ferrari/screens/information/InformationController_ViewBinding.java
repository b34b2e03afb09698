/*
 * Binds an InformationController to its layout. It finds the info RecyclerView and the back
 * TextView and stores them on the controller. A tap on back calls the controller's back method
 * through ButterKnife's debouncing click listener. unbind nulls both fields and removes that
 * listener, and calling unbind a second time throws.
 */
package tv.garrafen.ferrari.screens.information;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class InformationController_ViewBinding implements Unbinder {
  private InformationController target;

  private View view7f0a024e;

  @UiThread
  public InformationController_ViewBinding(final InformationController target, View source) {
    this.target = target;

    View view;
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'back' and method 'back'");
    target.back = Utils.castView(view, R.id.tv_back, "field 'back'", TextView.class);
    // The back view is kept so that unbind can remove its click listener. That listener captures
    // the controller and would otherwise keep holding it.
    view7f0a024e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    InformationController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInfo = null;
    target.back = null;

    view7f0a024e.setOnClickListener(null);
    view7f0a024e = null;
  }
}
