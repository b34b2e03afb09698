/*
 * Connects the six view fields of TvLinearItemAdapter.GridViewHolder to the views of an inflated
 * grid item and later releases them. The constructor looks up each id in source, and ButterKnife's
 * required lookups throw when a view is missing or has the wrong type. unbind nulls the holder's
 * fields and drops the stored target.
 */
package tv.garrafen.ferrari.common.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class TvLinearItemAdapter$GridViewHolder_ViewBinding implements Unbinder {
  private TvLinearItemAdapter.GridViewHolder target;

  public TvLinearItemAdapter$GridViewHolder_ViewBinding(TvLinearItemAdapter.GridViewHolder target,
      View source) {
    this.target = target;

    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", ConstraintLayout.class);
    target.vLeft = Utils.findRequiredView(source, R.id.line_left, "field 'vLeft'");
    target.vRight = Utils.findRequiredView(source, R.id.line_right, "field 'vRight'");
    target.vTop = Utils.findRequiredView(source, R.id.line_top, "field 'vTop'");
    target.vBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'vBottom'");
  }

  @Override
  public void unbind() {
    TvLinearItemAdapter.GridViewHolder target = this.target;
    // target is null only after a previous unbind, so a second call fails loudly here rather than
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
    target.rlContainer = null;
    target.vLeft = null;
    target.vRight = null;
    target.vTop = null;
    target.vBottom = null;
  }
}
