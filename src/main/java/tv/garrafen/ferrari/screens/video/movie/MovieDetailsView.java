/*
 * Callbacks the presenter uses to deliver movie details, add and remove results, and errors to the
 * details screen.
 */
package tv.garrafen.ferrari.screens.video.movie;

import tv.garrafen.ferrari.common.BaseMvpView;
import tv.garrafen.ferrari.data.model.VodMovieModel;

public interface MovieDetailsView extends BaseMvpView {

    void onMovieDetailsFetched(VodMovieModel movie);
    void onVideoAdded(String message);
    void onVideoRemoved(String message);
    void onError(Throwable throwable);
    void onError(String errorMessage);
}
