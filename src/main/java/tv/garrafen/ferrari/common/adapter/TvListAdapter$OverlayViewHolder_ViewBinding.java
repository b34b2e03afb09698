/*
 * Fills the four view fields of an overlay channel row from its layout and nulls them on unbind.
 * Unlike the linear binding, rl_bg is cast to RelativeLayout, so the overlay layout must declare
 * that type under the id.
 */
package tv.garrafen.ferrari.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class TvListAdapter$OverlayViewHolder_ViewBinding implements Unbinder {
  private TvListAdapter.OverlayViewHolder target;

  public TvListAdapter$OverlayViewHolder_ViewBinding(TvListAdapter.OverlayViewHolder target,
      View source) {
    this.target = target;

    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TvListAdapter.OverlayViewHolder target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBg = null;
    target.ivThumbnail = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}
