/*
 * Connects the six view fields of TvLinearItemAdapter.ViewHolder, including the favorite and
 * schedule icons, to views found by id in the inflated linear item. The required lookups throw
 * when an id is absent or the view has the wrong class, so the layout must contain every listed
 * id. unbind nulls all six fields and the target.
 */
package tv.garrafen.ferrari.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class TvLinearItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TvLinearItemAdapter.ViewHolder target;

  public TvLinearItemAdapter$ViewHolder_ViewBinding(TvLinearItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", ConstraintLayout.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    target.ivSched = Utils.findRequiredViewAsType(source, R.id.iv_sched, "field 'ivSched'", ImageView.class);
  }

  @Override
  public void unbind() {
    TvLinearItemAdapter.ViewHolder target = this.target;
    // Reaching this line with a null target means unbind already ran once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBg = null;
    target.ivThumbnail = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.ivFav = null;
    target.ivSched = null;
  }
}
