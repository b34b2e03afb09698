/*
 * Connects the four view fields of TvLinearItemAdapter.OverlayViewHolder to views found by id in
 * the inflated overlay item, casting rl_bg to RelativeLayout. unbind clears those fields and drops
 * the target, so it can succeed only once per binding.
 */
package tv.garrafen.ferrari.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class TvLinearItemAdapter$OverlayViewHolder_ViewBinding implements Unbinder {
  private TvLinearItemAdapter.OverlayViewHolder target;

  public TvLinearItemAdapter$OverlayViewHolder_ViewBinding(TvLinearItemAdapter.OverlayViewHolder target,
      View source) {
    this.target = target;

    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TvLinearItemAdapter.OverlayViewHolder target = this.target;
    // A null target means this binding was already cleared by an earlier unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBg = null;
    target.ivThumbnail = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}
