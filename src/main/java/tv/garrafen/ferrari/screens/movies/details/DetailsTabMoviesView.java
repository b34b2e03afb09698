/*
 * Lists the callbacks a details view receives: loading start and stop, an error as text or as a
 * Throwable, and the fetched movie details.
 */
package tv.garrafen.ferrari.screens.movies.details;

import tv.garrafen.ferrari.common.BaseMvpView;
import tv.garrafen.ferrari.data.model.VodMovieModel;

public interface DetailsTabMoviesView extends BaseMvpView {

    void onShowLoading();

    void onHideLoading();

    void onError(String message);

    void onError(Throwable throwable);

    void onMovieDetailsFetched(VodMovieModel vodMovieModel);
}
