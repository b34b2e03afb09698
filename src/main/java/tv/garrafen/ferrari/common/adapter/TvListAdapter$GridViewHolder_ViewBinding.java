/*
 * Looks up the four child views of a grid channel row by id and stores them in the holder's
 * fields, then clears those fields again on unbind. Each lookup fails if the view is missing or
 * has another type, and the error names the quoted field.
 */
package tv.garrafen.ferrari.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class TvListAdapter$GridViewHolder_ViewBinding implements Unbinder {
  private TvListAdapter.GridViewHolder target;

  public TvListAdapter$GridViewHolder_ViewBinding(TvListAdapter.GridViewHolder target, View source) {
    this.target = target;

    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_tv, "field 'rlContainer'", RelativeLayout.class);
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
    target.tvTrial = Utils.findRequiredViewAsType(source, R.id.tv_trial, "field 'tvTrial'", TextView.class);
  }

  @Override
  public void unbind() {
    TvListAdapter.GridViewHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
    target.rlContainer = null;
    target.ivFavorite = null;
    target.tvTrial = null;
  }
}
