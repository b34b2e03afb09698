/*
 * Shows one movie's details screen. On view binding it reads the video and content ids from its
 * arguments, asks MovieDetailsPresenter for the movie, and hosts a related-videos list in a child
 * router. The presenter calls back through MovieDetailsView to fill the labels, rating and poster,
 * and to switch the add/remove label. Button clicks go back to the presenter or start
 * PlayerActivity, and taps in the related list are forwarded to the target controller given at
 * construction. Offline state is relayed to a NavController two levels up.
 */
package tv.garrafen.ferrari.screens.video.movie;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bumptech.glide.Glide;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.IOException;
import java.net.UnknownHostException;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.activities.videoplayer.PlayerActivity;
import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.common.util.BundleBuilder;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.VodMovieModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.screens.video.list.VodListController;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class MovieDetailsController extends BaseMvpController<MovieDetailsView, MovieDetailsPresenter>
        implements MovieDetailsView, VodListController.TargetItemControllerListener {

    /**
     * createPresenter pulls the presenter from this provider each time it is called.
     */
    @Inject Provider<MovieDetailsPresenter> presenterProvider;
    @Inject AppPreferences appPreferences;
    @Inject AnalyticsUtil analyticsUtil;

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_description) TextView tvDescription;
    @BindView(R.id.tv_genre) TextView tvGenre;
    @BindView(R.id.iv_poster) ImageView ivPoster;
    @BindView(R.id.tv_add_to_videos) TextView tvAddToVideos;
    @BindView(R.id.rb_rating) RatingBar rbRating;
    @BindView(R.id.sv_container) NestedScrollView svContainer;
    @BindView(R.id.tv_watch_now) TextView tvWatchNow;
    @BindView(R.id.cl_container) ChangeHandlerFrameLayout clContainer;

    /**
     * Implemented by the target controller to receive the ids and content type of a related item
     * tapped in the child list.
     */
    public interface TargetMovieDetailsListener {
        void onRelatedMoviesClicked(int videoId, int contentId, String contentType);
    }

    private static final String KEY_CONTENT_ID = "moviesController.contentId";
    private static final String KEY_VIDEO_ID = "moviesController.videoId";

    /**
     * Read from the arguments in onViewBound and reused by the add/remove and watch handlers.
     */
    private int videoId;
    /**
     * Stays 0 until onMovieDetailsFetched sets it, so a watch tap before the details arrive passes
     * asset id 0 to the player.
     */
    private int assetId;

    /**
     * The type bound makes the target both a Controller and a listener, so the cast in
     * onItemClicked holds for controllers built this way. The ids go into the argument bundle that
     * the Bundle constructor receives.
     */
    public <T extends Controller & TargetMovieDetailsListener> MovieDetailsController(int videoId, int contentId, T target) {
        this(new BundleBuilder(new Bundle())
                .putInt(KEY_VIDEO_ID, videoId)
                .putInt(KEY_CONTENT_ID, contentId)
                .build());
        setTargetController(target);
    }

    public MovieDetailsController(Bundle bundle) {
        super(bundle);
    }

    @Override
    public void showOfflineError() {
        if (getParentController() != null) {
            Log.v(TAG, "parent controller: " + getParentController().getClass().getSimpleName());
        }

        // Only a NavController that is the grandparent shows the banner; with any other nesting
        // the call does nothing.
        if (getParentController() != null && getParentController().getParentController() != null &&
                getParentController().getParentController() instanceof NavController) {
            ((NavController) getParentController().getParentController()).showOfflineError();
        }
    }

    @Override
    public void hideOfflineError() {
        if (getParentController() != null && getParentController().getParentController() != null &&
                getParentController().getParentController() instanceof NavController) {
            ((NavController) getParentController().getParentController()).hideOfflineError();
        }
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_movie_details, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        // Logged-out users, or a stored null id, fetch details as "guest".
        String userId = "guest";
        if (appPreferences.hasLoggedIn() && appPreferences.currentUserId() != null) {
            userId = appPreferences.currentUserId();
        }

        // Both ids fall back to 1 when the argument is absent.
        videoId = getArgs().getInt(KEY_VIDEO_ID, 1);

        int contentId = getArgs().getInt(KEY_CONTENT_ID, 1);

        // Logged-out users see neither button, but the click handlers still check login
        // themselves.
        if (!appPreferences.hasLoggedIn()) {
            tvWatchNow.setVisibility(View.GONE);
            tvAddToVideos.setVisibility(View.GONE);
        }

        // The activated state mirrors login, so state-based styling of the button follows it.
        tvWatchNow.setActivated(appPreferences.hasLoggedIn());

        // The detail request and the related list start together; the list does not wait for the
        // details.
        presenter.fetchMovieDetail(videoId, userId);
        // The child list gets this controller as its listener, so its item clicks arrive in
        // onItemClicked. The tag names the related list in the child router.
        getChildRouter(clContainer).setRoot(RouterTransaction.with(new VodListController(contentId, videoId, VodListController.TYPE_RELATED, this, ""))
                .tag(VodListController.class.getSimpleName() + ".Related"));

    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    public MovieDetailsPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public void onMovieDetailsFetched(VodMovieModel movie) {
        tvTitle.setText(movie.getTitle());
        tvGenre.setText(movie.getGenre());
        tvDescription.setText(movie.getDescription());
        // Kept for onWatchNow, which passes it to the player.
        assetId = movie.getAssetId();

        analyticsUtil.uploadAction("view", "vod", movie.getTitle(), movie.getId());

        // Only the remove label is set here; for a movie not in the list the label keeps whatever
        // text the view already has.
        if (movie.isUserVideo()) {
            tvAddToVideos.setText(R.string.remove_to_videos);
        }

        if (movie.getRatings() != null) {
            // getRatings is a string that must parse as a float; for example "3.5" gives three and
            // a half stars.
            rbRating.setRating(Float.parseFloat(movie.getRatings()));
        }

        // The poster URL is the base URL stored under key "imageUrl" plus the movie's poster file
        // name. The presenter resolves it from the local table or from the network.
        presenter.getImageUrl("imageUrl", movie.getSdPoster(), new ImageUrlListener() {

            @Override
            public void showImage(String imageUrl) {
                // The callback may come after a network round trip, so the bound view is checked
                // before loading.
                if (ivPoster != null)
                    Glide.with(getActivity()).load(imageUrl).centerCrop().into(ivPoster);
            }

            @Override
            public void onImageError(Throwable throwable) {
                // On failure the poster area becomes a plain separator-grey block instead of an
                // image.
                if (ivPoster != null)
                    ivPoster.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorSeparatorGray));
            }
        });

        // Returns the scroll position to the top once new details fill the screen.
        svContainer.scrollTo(0, 0);
    }

    @Override
    public void onVideoAdded(String message) {
        // The label text is the only membership record that onAddToMyVideo reads, so a successful
        // add must switch it.
        tvAddToVideos.setText(R.string.remove_to_videos);
        MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_SHORT, MDToast.TYPE_INFO)
                .show();
    }

    @Override
    public void onVideoRemoved(String message) {
        tvAddToVideos.setText(R.string.add_to_videos);
        MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_SHORT, MDToast.TYPE_INFO)
                .show();
    }

    @Override
    public void onError(Throwable e) {
        // A null throwable shows nothing.
        if (e == null) {
            return;
        }

        // IO-level failures get an offline message; anything else shows the generic player error
        // string.
        if (e instanceof IOException || e instanceof UnknownHostException) {
            MDToast.makeText(getApplicationContext(), "You are offline",
                    MDToast.LENGTH_LONG, MDToast.TYPE_ERROR)
                    .show();
        } else {
            MDToast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.exo_error),
                    MDToast.LENGTH_LONG, MDToast.TYPE_ERROR)
                    .show();
        }
    }

    @Override
    public void onError(String message) {
        MDToast.makeText(getApplicationContext(), message,
                MDToast.LENGTH_LONG, MDToast.TYPE_ERROR)
                .show();
    }

    /**
     * Required by the list listener interface; page-name counts are not shown on this screen.
     */
    @Override
    public void onUpdatePageNameCount(String pageName, int count) {

    }

    @OnClick(R.id.tv_add_to_videos)
    void onAddToMyVideo() {
        if (appPreferences.hasLoggedIn()) {
            // Picks add or remove by whether the label contains the add text.
            // onMovieDetailsFetched, onVideoAdded and onVideoRemoved keep that label up to date.
            if (tvAddToVideos.getText().toString().contains(getResources().getString(R.string.add_to_videos))) {
                presenter.addToMyVideos(videoId, appPreferences.currentUserId());
            } else {
                presenter.removeToMyVideos(videoId, appPreferences.currentUserId());
            }
        } else {
            MDToast.makeText(getApplicationContext(), "Log in to your account.",
                    MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR)
                    .show();
        }
    }

    @OnClick(R.id.tv_watch_now)
    void onWatchNow() {
        if (appPreferences.hasLoggedIn()) {
            Intent intent = new Intent(getActivity(), PlayerActivity.class);
            // An existing player instance is brought to the front and reused, so a second one is
            // not stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // These extra keys must match the ones the player reads for type, video id and asset
            // id.
            intent.putExtra("player.videoType", PlayerActivity.TYPE_VIDEO);
            intent.putExtra("player.videoId", videoId);
            intent.putExtra("player.assetId", assetId);
            startActivity(intent);
        } else {
            MDToast.makeText(getApplicationContext(), "Log in to your account.",
                    MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR)
                    .show();
        }
    }

    @Override
    public void onItemClicked(int videoId, int contentId, String contentType) {
        // Forwards the click to the target set in the constructor; with no target the click is
        // dropped. The cast requires the target to implement TargetMovieDetailsListener.
        Controller target = getTargetController();
        if (target != null) {
            ((TargetMovieDetailsListener) target).onRelatedMoviesClicked(videoId, contentId, contentType);
        }
    }

    @Override
    protected void onRetrofitError(String message) {
        MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }


}
