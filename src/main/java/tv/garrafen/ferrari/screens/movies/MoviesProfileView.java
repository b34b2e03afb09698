/*
 * Callbacks through which MoviesProfilePresenter updates the movie profile screen: loading state,
 * errors as text or exceptions, fetched details, and messages for list additions and removals.
 */
package tv.garrafen.ferrari.screens.movies;

import tv.garrafen.ferrari.common.BaseMvpView;
import tv.garrafen.ferrari.data.model.VodMovieModel;

public interface MoviesProfileView extends BaseMvpView {
    void onShowLoading();
    void onHideLoading();
    void onError(String message);
    void onError(Throwable error);
    void onMovieDetailsFetched(VodMovieModel vodMovieModel);
    void onVideoAdded(String message);
    void onVideoRemoved(String message);
}
