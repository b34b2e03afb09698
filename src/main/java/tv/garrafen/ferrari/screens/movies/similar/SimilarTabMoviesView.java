/*
 * View contract for SimilarTabMoviesPresenter that adds a string error callback.
 */
package tv.garrafen.ferrari.screens.movies.similar;

import tv.garrafen.ferrari.common.BaseMvpView;

public interface SimilarTabMoviesView extends BaseMvpView {
    void onError(String message);
}
