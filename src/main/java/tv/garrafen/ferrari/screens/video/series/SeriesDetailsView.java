/*
 * Callbacks that SeriesDetailsPresenter uses to deliver series details, episode lists and add or
 * remove messages to the screen; the offline error it shows comes from BaseMvpView.
 */
package tv.garrafen.ferrari.screens.video.series;

import java.util.List;

import tv.garrafen.ferrari.common.BaseMvpView;
import tv.garrafen.ferrari.data.model.EpisodeModel;
import tv.garrafen.ferrari.data.model.SeasonModel;
import tv.garrafen.ferrari.data.model.VodSeriesModel;

public interface SeriesDetailsView extends BaseMvpView {
    void onSeriesDetailsFetched(VodSeriesModel details);
    void onSeriesAdded(String message);
    void onSeriesRemoved(String message);
    void onSeasonsFetched(List<SeasonModel> model);
    void onEpisodesFetched(List<EpisodeModel> model);
}
