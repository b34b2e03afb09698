/*
 * Fills the title, time and notify-icon fields of TvGuideAdapter.ViewHolder from a schedule row,
 * and nulls them again on unbind. ButterKnife.bind in the holder's constructor reaches this class
 * by the holder's name.
 */
package tv.garrafen.ferrari.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class TvGuideAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TvGuideAdapter.ViewHolder target;

  public TvGuideAdapter$ViewHolder_ViewBinding(TvGuideAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both row layouts used by TvGuideAdapter must contain all three ids, or these lookups throw.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textTitle'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'textTime'", TextView.class);
    target.notify = Utils.findRequiredViewAsType(source, R.id.iv_notify, "field 'notify'", ImageView.class);
  }

  @Override
  public void unbind() {
    TvGuideAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textTime = null;
    target.notify = null;
  }
}
