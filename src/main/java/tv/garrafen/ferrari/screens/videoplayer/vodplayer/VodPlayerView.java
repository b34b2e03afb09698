/*
 * Lists the callbacks the player screen implements so VodPlayerPresenter can deliver fetch
 * results, errors and loading state. The shown presenter calls the playback, detail, season and
 * episode callbacks and onRequestError, plus inherited offline-error methods.
 */
package tv.garrafen.ferrari.screens.videoplayer.vodplayer;

import java.util.List;

import tv.garrafen.ferrari.common.BaseMvpView;
import tv.garrafen.ferrari.data.model.EpisodeModel;
import tv.garrafen.ferrari.data.model.PlaybackModel;
import tv.garrafen.ferrari.data.model.SeasonModel;
import tv.garrafen.ferrari.data.model.VodMovieModel;
import tv.garrafen.ferrari.data.model.VodSeriesModel;

public interface VodPlayerView extends BaseMvpView {

    void onPlaybackFetched(PlaybackModel playbackModel);

    /**
     * This receives transport failures from every presenter fetch; image lookups report through
     * ImageUrlListener instead.
     */
    void onRequestError(Throwable throwable);

    void onShowVideoError(String message);

    void onMovieDetailsFetched(VodMovieModel vodMovieModel);

    void onSeriesDetailsFetched(VodSeriesModel vodSeriesModel);

    /**
     * This can receive an empty list, because the presenter forwards episode and season lists
     * without a size check.
     */
    void onEpisodesFetched(List<EpisodeModel> episodes);

    void onSeasonsFetched(List<SeasonModel> seasons);

    void onHideLoading();

    void onShowLoading();

    void onAdsPlayed();

    void onSelectedEpisode(EpisodeModel model);

    int getCurrentPlaying();
}
