/*
 * Callbacks the series profile presenter calls to report results: loading start and end, errors,
 * the fetched series details, seasons and episodes, and the server's message after adding or
 * removing a series.
 */
package tv.garrafen.ferrari.screens.series;

import java.util.List;

import tv.garrafen.ferrari.common.BaseMvpView;
import tv.garrafen.ferrari.data.model.EpisodeModel;
import tv.garrafen.ferrari.data.model.SeasonModel;
import tv.garrafen.ferrari.data.model.VodSeriesModel;

public interface SeriesProfileView extends BaseMvpView {

    void onShowLoading();

    void onHideLoading();

    void onError(String msg);

    void onSeriesDetailsFetched(VodSeriesModel response);

    void onSeriesAdded(String msg);

    void onSeriesRemoved(String msg);

    void onSeasonsFetched(List<SeasonModel> body);

    void onEpisodesFetched(List<EpisodeModel> body);
}
