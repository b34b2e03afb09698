/*
 * Fills the title, details and thumbnail fields of SeriesEpisodeAdapter.ViewHolder from an episode
 * row, and later clears them. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's name.
 */
package tv.garrafen.ferrari.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class SeriesEpisodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SeriesEpisodeAdapter.ViewHolder target;

  /**
   * A missing id or a view of the wrong type makes the lookup throw, naming the field in quotes.
   */
  public SeriesEpisodeAdapter$ViewHolder_ViewBinding(SeriesEpisodeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textTitle'", TextView.class);
    target.textDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'textDetails'", TextView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
  }

  @Override
  public void unbind() {
    SeriesEpisodeAdapter.ViewHolder target = this.target;
    // Clearing target first makes any second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textDetails = null;
    target.ivThumbnail = null;
  }
}
