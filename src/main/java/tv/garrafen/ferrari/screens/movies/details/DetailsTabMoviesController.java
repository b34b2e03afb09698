/*
 * Shows one movie's details tab. The controller is built with a video id and user id in its
 * argument bundle. It injects its presenter provider and preferences, inflates its layout, and in
 * onViewBound asks the presenter to fetch details for that id. When details arrive through
 * onMovieDetailsFetched, it fills the provider, year, rating, cast, genre, writer and director
 * views, turning each ", " separator into a line break. The loading, error, offline and add/remove
 * callbacks of the view interface do nothing here.
 */
package tv.garrafen.ferrari.screens.movies.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.TextUtils;
import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.adapter.DetailAdapter;
import tv.garrafen.ferrari.common.util.BundleBuilder;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.VodMovieModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.movies.MoviesProfilePresenter;
import tv.garrafen.ferrari.screens.movies.MoviesProfileView;

public class DetailsTabMoviesController
    extends BaseMvpController<MoviesProfileView, MoviesProfilePresenter>
    implements MoviesProfileView {

    /**
     * Bundle keys for the arguments that newInstance writes and onViewBound reads back; both sides
     * must use these same constants.
     */
    private static final String KEY_VIDEO_ID = "moviesController.videoId";
    private static final String KEY_USER_ID = "moviesController.userId";

    @BindView(R.id.tvProvider)
    TextView tvProvider;

    @BindView(R.id.tvReleaseYear)
    TextView tvReleaseYear;

    @BindView(R.id.rb_rating)
    RatingBar rbRating;

    @BindView(R.id.rv_cast)
    RecyclerView rvCast;
    private DetailAdapter castAdapter;

    @BindView(R.id.rv_genre)
    RecyclerView rvGenre;
    private DetailAdapter genreAdapter;

    @BindView(R.id.tv_genre)
    TextView tvGenre;

    @BindView(R.id.tv_cast)
    TextView tvCast;

    @BindView(R.id.tvDirector)
    TextView tvDirector;

    @BindView(R.id.tv_writers)
    TextView tvWriters;

    @Inject
    Provider<MoviesProfilePresenter> presenterProvider;

    @Inject
    AppPreferences preferences;

    /**
     * Asks the injected provider for the presenter, so injectDependencies must have run first;
     * otherwise presenterProvider is still null and this throws NullPointerException.
     */
    @Override public MoviesProfilePresenter createPresenter() {
        return presenterProvider.get();
    }

    /**
     * Packs both values into the argument bundle through BundleBuilder; for example,
     * newInstance(42, "u1") later makes onViewBound fetch video 42 for user u1.
     */
    public static DetailsTabMoviesController newInstance(int videoId, String userId) {
        return new DetailsTabMoviesController(new BundleBuilder(new Bundle())
            .putInt(KEY_VIDEO_ID, videoId)
            .putString(KEY_USER_ID, userId)
            .build());
    }

    public DetailsTabMoviesController(Bundle args) {
        super(args);
    }

    @Override
    protected void injectDependencies() {
        // Fills the @Inject fields presenterProvider and preferences from the application's
        // component.
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * Ratings are a numeric string such as "3.5". A missing, empty or non-numeric rating leaves
     * the rating bar as it is.
     */
    @Override public void onMovieDetailsFetched(VodMovieModel vodMovieModel) {
        tvProvider.setText(vodMovieModel.getContentProviderName());
        tvReleaseYear.setText(String.valueOf(vodMovieModel.getReleaseYear()));
        Float rating = TextUtils.parseRating(vodMovieModel.getRatings());
        if (rating != null) {
            rbRating.setRating(rating);
        }

        // Each ", " becomes a newline so names stack one per line: "A, B, C" shows as "A\nB\nC".
        // The split that follows breaks only at commas with no space after them, so for "A, B"
        // castItems holds the single item "A\nB". A null cast throws NullPointerException here.
        String castList = vodMovieModel.getCast().replace(", ", "\n");
        List<String> castItems = Arrays.asList(castList.split(","));
        tvCast.setText(castList);

        // Genre follows the same rule as cast, so "Drama, Crime" shows on two lines.
        String genreList = vodMovieModel.getGenre().replace(", ", "\n");
        List<String> genreItems = Arrays.asList(genreList.split(","));
        tvGenre.setText(genreList);

        // Writers and directors are shown with the same line breaks but are not split into lists.
        tvWriters.setText(vodMovieModel.getWriter().replace(", ", "\n"));
        tvDirector.setText(vodMovieModel.getDirectedBy().replace(", ", "\n"));
    }

    @Override protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false, the inflated layout root is returned without being added to
        // container.
        return inflater.inflate(R.layout.controller_details, container, false);
    }

    @Override protected void onViewBound(View view) {

        castAdapter = new DetailAdapter(getApplicationContext());
        genreAdapter = new DetailAdapter(getApplicationContext());

        // The defaults, video 1 and user "guest", apply only when a key is missing (or, for the
        // user, mapped to null); args built by newInstance always carry both keys.
        int videoId = getArgs().getInt(KEY_VIDEO_ID, 1);
        String userId = getArgs().getString(KEY_USER_ID, "guest");
        presenter.fetchMovieDetail(videoId, userId);
    }

    @Override
    public void hideOfflineError() {

    }

    @Override
    public void showOfflineError() {

    }

    @Override public void onVideoAdded(String message) {

    }

    @Override public void onVideoRemoved(String message) {

    }
}
