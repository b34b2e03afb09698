/*
 * Looks up six views of a ChannelTabController layout by id and assigns them to the controller's
 * fields in the constructor, and unbind() clears those fields again. Construct it only after the
 * view hierarchy exists, and call unbind exactly once.
 */
package tv.garrafen.ferrari.screens.channel_page.tab;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class ChannelTabController_ViewBinding implements Unbinder {
  private ChannelTabController target;

  public ChannelTabController_ViewBinding(ChannelTabController target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested type,
    // so the layout must contain all six ids with matching view classes.
    target.rvChannels = Utils.findRequiredViewAsType(source, R.id.rv_channels, "field 'rvChannels'", RecyclerView.class);
    target.rvPremiumChannels = Utils.findRequiredViewAsType(source, R.id.rv_premium_channels, "field 'rvPremiumChannels'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvPremiumLabel = Utils.findRequiredViewAsType(source, R.id.tv_premium_label, "field 'tvPremiumLabel'", TextView.class);
    target.btnViewMore = Utils.findRequiredViewAsType(source, R.id.btn_view_more, "field 'btnViewMore'", Button.class);
  }

  @Override
  public void unbind() {
    ChannelTabController target = this.target;
    // A second unbind() throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChannels = null;
    target.rvPremiumChannels = null;
    target.progressBar = null;
    target.tvLabel = null;
    target.tvPremiumLabel = null;
    target.btnViewMore = null;
  }
}
