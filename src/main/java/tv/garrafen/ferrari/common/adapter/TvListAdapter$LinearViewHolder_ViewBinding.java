/*
 * Fills the six view fields of a linear channel row from its inflated layout and nulls them on
 * unbind. Here rl_bg is cast to ConstraintLayout, so the linear row layout must use that type
 * under that id, while the overlay row uses RelativeLayout.
 */
package tv.garrafen.ferrari.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class TvListAdapter$LinearViewHolder_ViewBinding implements Unbinder {
  private TvListAdapter.LinearViewHolder target;

  public TvListAdapter$LinearViewHolder_ViewBinding(TvListAdapter.LinearViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has another type, and the error names
    // the quoted field.
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", ConstraintLayout.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    target.ivSched = Utils.findRequiredViewAsType(source, R.id.iv_sched, "field 'ivSched'", ImageView.class);
  }

  @Override
  public void unbind() {
    TvListAdapter.LinearViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a later unbind throw instead of running a second
    // time.
    this.target = null;

    target.rlBg = null;
    target.ivThumbnail = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.ivFav = null;
    target.ivSched = null;
  }
}
