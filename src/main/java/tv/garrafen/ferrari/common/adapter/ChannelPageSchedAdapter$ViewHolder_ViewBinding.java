/*
 * Binds the title, time and reminder icon views of a schedule row holder, then nulls them on
 * unbind. Each lookup uses findRequiredViewAsType, which fails naming the quoted field when the id
 * is absent or the view has another type. A second unbind throws because the target reference is
 * already cleared.
 */
package tv.garrafen.ferrari.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class ChannelPageSchedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChannelPageSchedAdapter.ViewHolder target;

  public ChannelPageSchedAdapter$ViewHolder_ViewBinding(ChannelPageSchedAdapter.ViewHolder target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textTitle'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'textTime'", TextView.class);
    target.notify = Utils.findRequiredViewAsType(source, R.id.iv_notify, "field 'notify'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChannelPageSchedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textTime = null;
    target.notify = null;
  }
}
