/*
 * Assigns the iv_thumbnail ImageView of a PayPerViewAdapter row to its holder's field, and
 * unbind() clears it. The lookup fails when the row layout has no such view.
 */
package tv.garrafen.ferrari.screens.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class PayPerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayPerViewAdapter.ViewHolder target;

  public PayPerViewAdapter$ViewHolder_ViewBinding(PayPerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayPerViewAdapter.ViewHolder target = this.target;
    // Throws when unbind() is called again after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
  }
}
