/*
 * Binds the episode RecyclerView and the season Spinner of EpisodeTabController by id and nulls
 * both on unbind. A missing id or a wrong view type fails at bind time, and a second unbind
 * throws.
 */
package tv.garrafen.ferrari.screens.series.episodes;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class EpisodeTabController_ViewBinding implements Unbinder {
  private EpisodeTabController target;

  public EpisodeTabController_ViewBinding(EpisodeTabController target, View source) {
    this.target = target;

    target.rvEpisodes = Utils.findRequiredViewAsType(source, R.id.rv_episodes, "field 'rvEpisodes'", RecyclerView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.sp_series_episodes, "field 'spinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    EpisodeTabController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEpisodes = null;
    target.spinner = null;
  }
}
