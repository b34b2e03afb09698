/*
 * Binds the thumbnail and favorite icon views of a favorite row holder and nulls them on unbind.
 * Lookups fail with the quoted field name when an id is missing or has another type. Calling
 * unbind twice throws because the target is already cleared.
 */
package tv.garrafen.ferrari.common.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class FavoriteItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FavoriteItemAdapter.ViewHolder target;

  public FavoriteItemAdapter$ViewHolder_ViewBinding(FavoriteItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
  }

  @Override
  public void unbind() {
    FavoriteItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
    target.ivFav = null;
  }
}
