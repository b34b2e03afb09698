/*
 * Fills the view fields of RemindersAdapter.ViewHolder from a reminder row and later clears them.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's name and passes it
 * the row view. The constructor looks up every field, and unbind can succeed only once.
 */
package tv.garrafen.ferrari.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class RemindersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RemindersAdapter.ViewHolder target;

  /**
   * Each lookup searches source for the id and casts the view to the given type. A missing view
   * makes the lookup throw, and the quoted field name goes into the message.
   */
  public RemindersAdapter$ViewHolder_ViewBinding(RemindersAdapter.ViewHolder target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textTitle'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'textTime'", TextView.class);
    target.textChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'textChannel'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'close'", ImageView.class);
    target.ivPlayer = Utils.findRequiredViewAsType(source, R.id.iv_player, "field 'ivPlayer'", ImageView.class);
  }

  @Override
  public void unbind() {
    RemindersAdapter.ViewHolder target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textTime = null;
    target.textChannel = null;
    target.close = null;
    target.ivPlayer = null;
  }
}
