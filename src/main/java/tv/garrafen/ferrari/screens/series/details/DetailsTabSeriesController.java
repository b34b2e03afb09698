/*
 * Shows the details tab of a series. It is built from a video id and a user id stored in its
 * arguments. Once its view is bound, it asks the presenter for the series details and fills the
 * writer, director, provider, year, rating, cast and genre views from the model that comes back.
 * Of the SeriesProfileView callbacks, only onSeriesDetailsFetched does anything; the loading,
 * error, offline, season, episode and add/remove callbacks are empty. createPresenter depends on
 * presenterProvider having been injected first.
 */
package tv.garrafen.ferrari.screens.series.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.TextUtils;
import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.util.BundleBuilder;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.EpisodeModel;
import tv.garrafen.ferrari.data.model.SeasonModel;
import tv.garrafen.ferrari.data.model.VodSeriesModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.series.SeriesProfilePresenter;
import tv.garrafen.ferrari.screens.series.SeriesProfileView;

public class DetailsTabSeriesController extends BaseMvpController<SeriesProfileView, SeriesProfilePresenter> implements SeriesProfileView {
    private static final String KEY_VIDEO_ID = "seriesController.videoId";
    private static final String KEY_USER_ID = "seriesController.userId";

    /**
     * Packs the video id and the current user id into the arguments bundle under the two keys
     * above, where onViewBound reads them back.
     */
    public static DetailsTabSeriesController newInstance(final int videoId, final String currentUserId){
        return new DetailsTabSeriesController(new BundleBuilder(new Bundle())
                .putInt(KEY_VIDEO_ID, videoId)
                .putString(KEY_USER_ID, currentUserId)
                .build());
    }

    @BindView(R.id.tv_writers) TextView tvWriters;
    @BindView(R.id.tvReleaseYear) TextView tvReleaseYear;
    @BindView(R.id.tvDirector) TextView tvDirector;
    @BindView(R.id.tvProvider) TextView tvProvider;
    @BindView(R.id.rb_rating)RatingBar rbRating;
    @BindView(R.id.tv_genre) TextView tvGenre;
    @BindView(R.id.tv_cast)TextView tvCast;

    @Inject
    Provider<SeriesProfilePresenter> presenterProvider;
    @Inject
    AppPreferences preferences;

    public DetailsTabSeriesController(Bundle args) {
        super(args);
    }

    @Override
    public SeriesProfilePresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_details, container, false);
    }

    @Override
    protected void onViewBound(View view) {

            // If an argument is missing, the video id falls back to 1 and the user to "guest"
            // rather than failing.
            int videoId = getArgs().getInt(KEY_VIDEO_ID, 1);
            String currentUserId = getArgs().getString(KEY_USER_ID, "guest");

            // Details are requested on every view bind, and the result comes back through
            // onSeriesDetailsFetched.
            presenter.getSeriesDetails(videoId, currentUserId);

    }

    @Override
    protected void injectDependencies() {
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
    public void showOfflineError() {

    }

    @Override
    public void hideOfflineError() {

    }

    /**
     * Comma-separated credit strings are shown one per line, because each ", " becomes a newline:
     * writer "A, B" shows as "A" over "B". A null writer, director, cast or genre string throws
     * here, since replace is called on it directly.
     */
    @Override
    public void onSeriesDetailsFetched(VodSeriesModel data) {
        tvWriters.setText(data.getWriter().replace(", ", "\n"));
        tvDirector.setText(data.getDirectedBy().replace(", ", "\n"));
        tvProvider.setText(data.getContentProviderName());
        tvReleaseYear.setText(String.valueOf(data.getReleaseYear()));
        // The rating comes as a string. A missing, empty or non-numeric rating leaves the rating
        // bar as it is.
        Float rating = TextUtils.parseRating(data.getRatings());
        if (rating != null) {
            rbRating.setRating(rating);
        }
        // The split runs after the replace, so only commas with no space after them separate
        // items: "A, B,C" becomes the text "A\nB,C" and the items "A\nB" and "C".
        String castList = data.getCast().replace(", ", "\n");
        List<String> castItems = Arrays.asList(castList.split(","));
        tvCast.setText(castList);
        String genreList = data.getGenre().replace(", ", "\n");
        List<String> genreItems = Arrays.asList(genreList.split(","));
        tvGenre.setText(genreList);
    }

    @Override
    public void onSeasonsFetched(List<SeasonModel> data) {
    }

    @Override
    public void onEpisodesFetched(List<EpisodeModel> data) {

    }


    @Override
    public void onSeriesAdded(String message) {

    }

    @Override
    public void onSeriesRemoved(String message) {

    }
}
