/*
 * Binds the thumbnail ImageView of an OnDemandAdapter row to its holder and clears it in unbind().
 * A row layout without iv_thumbnail makes the lookup fail.
 */
package tv.garrafen.ferrari.screens.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class OnDemandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OnDemandAdapter.ViewHolder target;

  public OnDemandAdapter$ViewHolder_ViewBinding(OnDemandAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
  }

  @Override
  public void unbind() {
    OnDemandAdapter.ViewHolder target = this.target;
    // The null check makes a second unbind() throw instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
  }
}
