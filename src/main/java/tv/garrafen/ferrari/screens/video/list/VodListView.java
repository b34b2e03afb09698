/*
 * Screen contract that VodListPresenter calls: spinner control, one delivery method per result
 * kind, error reporting, and the message shown after removing a saved video or series.
 */
package tv.garrafen.ferrari.screens.video.list;

import java.util.List;

import tv.garrafen.ferrari.common.BaseMvpView;
import tv.garrafen.ferrari.data.model.RelatedMovieModel;
import tv.garrafen.ferrari.data.model.RelatedSeriesModel;
import tv.garrafen.ferrari.data.model.SavedVideosModel;
import tv.garrafen.ferrari.data.model.VodModel;
import tv.garrafen.ferrari.data.model.VodMovieModel;
import tv.garrafen.ferrari.data.model.VodSeriesModel;

public interface VodListView extends BaseMvpView {
    void showLoading();
    void hideLoading();
    void onMoviesFetched(List<VodMovieModel> moviesList);
    void onRelatedMoviesFetched(List<RelatedMovieModel> movies);
    void onRelatedSeriesFetched(List<RelatedSeriesModel> series);

    void onSavedVideosFetched(List<SavedVideosModel> videosModelList);
    void onSeriesFetched(List<VodSeriesModel> seriesModelList);
    /**
     * Receives the Throwable from failed category and search requests in the presenter.
     */
    void onError(Throwable t);

    /**
     * Receives search results already mapped to VodModel; the list is empty when the response had
     * no body.
     */
    void onVideoSearched(List<VodModel> arrayList);

    void onRemoveVideoResponse(String transMessage);

    void onError(String s);
}
