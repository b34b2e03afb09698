/*
 * Assigns the iv_thumbnail ImageView of a HomeAdapter row to its holder's field, and unbind()
 * nulls it again. The lookup fails if the row layout lacks that view.
 */
package tv.garrafen.ferrari.screens.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class HomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.ViewHolder target;

  public HomeAdapter$ViewHolder_ViewBinding(HomeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind(), since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
  }
}
