/*
 * Finds the thumbnail ImageView for one shows-grid holder and nulls it on unbind; a missing or
 * mistyped id makes the constructor throw, and a second unbind throws because the target is
 * already cleared.
 */
package tv.garrafen.ferrari.screens.shows;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class ShowsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowsAdapter.ViewHolder target;

  public ShowsAdapter$ViewHolder_ViewBinding(ShowsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
  }
}
