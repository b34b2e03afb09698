/*
 * Fills the thumbnail ImageView of a ContinueWatchingAdapter row from the row's view, and later
 * clears it again in unbind(). It carries no click handling.
 */
package tv.garrafen.ferrari.screens.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class ContinueWatchingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContinueWatchingAdapter.ViewHolder target;

  public ContinueWatchingAdapter$ViewHolder_ViewBinding(ContinueWatchingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContinueWatchingAdapter.ViewHolder target = this.target;
    // A second unbind() throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
  }
}
