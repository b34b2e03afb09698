/*
 * Callbacks that the episode-tab presenter uses to hand seasons, episodes and errors to its view;
 * the offline-error methods come from BaseMvpView.
 */
package tv.garrafen.ferrari.screens.series.episodes;

import java.util.List;

import tv.garrafen.ferrari.common.BaseMvpView;
import tv.garrafen.ferrari.data.model.EpisodeModel;
import tv.garrafen.ferrari.data.model.SeasonModel;

public interface EpisodeTabView extends BaseMvpView {
    void onError(String message);

    void onSeasonsFetched(List<SeasonModel> data);

    void onEpisodesFetched(List<EpisodeModel> data);
}
