/*
 * Connects the five spotlight row fields (thumbnail, title, day of week, timeslot and the
 * RelativeLayout container) to their views by id. Each lookup is required and typed, so a missing
 * id or a view of the wrong class makes the constructor throw. unbind drops the holder reference
 * first and then nulls every field, leaving the binding unusable afterwards.
 */
package tv.garrafen.ferrari.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class SpotlightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpotlightAdapter.ViewHolder target;

  public SpotlightAdapter$ViewHolder_ViewBinding(SpotlightAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDayOfWeek = Utils.findRequiredViewAsType(source, R.id.tv_day_of_week, "field 'tvDayOfWeek'", TextView.class);
    target.tvTimeslot = Utils.findRequiredViewAsType(source, R.id.tv_timeslot, "field 'tvTimeslot'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SpotlightAdapter.ViewHolder target = this.target;
    // Once the reference is cleared, any further unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
    target.tvTitle = null;
    target.tvDayOfWeek = null;
    target.tvTimeslot = null;
    target.container = null;
  }
}
