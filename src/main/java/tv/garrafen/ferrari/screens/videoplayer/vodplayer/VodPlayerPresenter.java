/*
 * Fetches playback info, movie and series details, seasons, episodes and image addresses for the
 * video-on-demand player and reports the results to the attached VodPlayerView. Each fetch
 * enqueues an asynchronous Retrofit call. A usable body goes to the matching on...Fetched
 * callback, and a transport failure goes to onRequestError. Every fetch except getPlayback first
 * checks connectivity through the shared ConnectivityManager and shows the offline error instead
 * of calling out. getView comes from a null-object base presenter, so results that arrive after
 * the view detaches go to a no-op view.
 */
package tv.garrafen.ferrari.screens.videoplayer.vodplayer;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.data.model.EpisodeModel;
import tv.garrafen.ferrari.data.model.ImageUrlModel;
import tv.garrafen.ferrari.data.model.ImageUrlModel_Table;
import tv.garrafen.ferrari.data.model.PlaybackModel;
import tv.garrafen.ferrari.data.model.SeasonModel;
import tv.garrafen.ferrari.data.model.VodMovieModel;
import tv.garrafen.ferrari.data.model.VodSeriesModel;
import tv.garrafen.ferrari.network.api.GarrafenUserApi;
import tv.garrafen.ferrari.network.api.EarlyWarningApi;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SeriesApi;
import tv.garrafen.ferrari.network.api.UserAccountApi;
import tv.garrafen.ferrari.network.api.VideoApi;
import tv.garrafen.ferrari.util.NetworkUtil;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class VodPlayerPresenter extends MvpNullObjectBasePresenter<VodPlayerView> {

    private final NetworkUtil networkUtil;
    /**
     * This is the only source for isConnected, which gates every fetch except getPlayback.
     */
    private final ConnectivityManager connectivityManager;
    private final VideoApi videoApi;
    private final GarrafenUserApi garrafenUserApi;
    private final UserAccountApi userAccountApi;
    private final EarlyWarningApi earlyWarningApi;
    private final ImageApi imageApi;
    private final SeriesApi seriesApi;




    public VodPlayerPresenter(NetworkUtil networkUtil,
                              ConnectivityManager connectivityManager,
                              VideoApi videoApi,
                              GarrafenUserApi garrafenUserApi,
                              UserAccountApi userAccountApi,
                              EarlyWarningApi earlyWarningApi,
                              ImageApi imageApi,
                              SeriesApi seriesApi) {
        this.networkUtil = networkUtil;
        this.connectivityManager = connectivityManager;
        this.videoApi = videoApi;
        this.garrafenUserApi = garrafenUserApi;
        this.userAccountApi = userAccountApi;
        this.earlyWarningApi = earlyWarningApi;
        this.imageApi = imageApi;
        this.seriesApi = seriesApi;
    }

    /**
     * No connectivity check is made here, so a call made while offline ends in onFailure and
     * reaches the view as onRequestError rather than as the offline error.
     */
    void getPlayback(int assetId, String userId, String protocol) {
        videoApi.getVideoPlayback(assetId, userId, protocol).enqueue(new Callback<PlaybackModel>() {
            @Override
            public void onResponse(Call<PlaybackModel> call, Response<PlaybackModel> response) {
                // This runs before the body check, so an HTTP error response with a null body
                // still clears the offline message but delivers nothing.
                getView().hideOfflineError();
                if (response != null && response.body() != null) {
                    getView().onPlaybackFetched(response.body());
                }
            }

            @Override
            public void onFailure(Call<PlaybackModel> call, Throwable t) {
                getView().onRequestError(t);
            }
        });
    }

    /**
     * Only the first element of the returned list reaches the view. For example, a body of [A, B]
     * gives onMovieDetailsFetched(A), and an empty list gives no callback beyond hideOfflineError.
     */
    void fetchMovieDetail(int videoId, String userId) {
        if (isConnected()) {
            videoApi.getMovieDetails(videoId, userId).enqueue(new Callback<List<VodMovieModel>>() {
                @Override
                public void onResponse(Call<List<VodMovieModel>> call, Response<List<VodMovieModel>> response) {
                    getView().hideOfflineError();
                    if (response != null && response.body() != null && response.body().size() > 0) {
                        getView().onMovieDetailsFetched(response.body().get(0));
                    }
                }

                @Override
                public void onFailure(Call<List<VodMovieModel>> call, Throwable t) {
                    getView().onRequestError(t);
                }
            });
        } else {
            getView().showOfflineError();
        }
    }

    /**
     * This follows the same pattern as fetchMovieDetail: only the first VodSeriesModel is
     * delivered, and an empty list produces only hideOfflineError.
     */
    void getSeriesDetails(int seriesId, String userId) {
        if (isConnected()) {
            seriesApi.getSeriesDetails(seriesId, userId).enqueue(new Callback<List<VodSeriesModel>>() {
                @Override
                public void onResponse(Call<List<VodSeriesModel>> call, Response<List<VodSeriesModel>> response) {
                    getView().hideOfflineError();
                    if (response != null && response.body() != null && response.body().size() > 0) {
                        getView().onSeriesDetailsFetched(response.body().get(0));
                    }
                }

                @Override
                public void onFailure(Call<List<VodSeriesModel>> call, Throwable t) {
                    getView().onRequestError(t);
                }
            });
        } else {
            getView().showOfflineError();
        }
    }

    void getEpisodes(int seasonId, String userId) {
        // Episodes and seasons do not hide the offline error on success.
        if (isConnected()) {
            // There is no size check, so an empty episode list is still passed to
            // onEpisodesFetched, unlike the detail fetches.
            seriesApi.getEpisodes(seasonId, userId).enqueue(new Callback<List<EpisodeModel>>() {
                @Override
                public void onResponse(Call<List<EpisodeModel>> call, Response<List<EpisodeModel>> response) {
                    if (response != null && response.body() != null) {
                        getView().onEpisodesFetched(response.body());
                    }
                }

                @Override
                public void onFailure(Call<List<EpisodeModel>> call, Throwable t) {
                    getView().onRequestError(t);
                }
            });
        } else {
            getView().showOfflineError();
        }
    }

    /**
     * As with getEpisodes, an empty season list is forwarded to the view, and success leaves any
     * offline error shown.
     */
    void fetchSeasons(int seriesId, String userId) {
        if (isConnected()) {
            seriesApi.getSeasons(seriesId, userId).enqueue(new Callback<List<SeasonModel>>() {
                @Override
                public void onResponse(Call<List<SeasonModel>> call, Response<List<SeasonModel>> response) {
                    if (response != null && response.body() != null) {
                        getView().onSeasonsFetched(response.body());
                    }
                }

                @Override
                public void onFailure(Call<List<SeasonModel>> call, Throwable t) {
                    getView().onRequestError(t);
                }
            });
        } else {
            getView().showOfflineError();
        }

    }

    /**
     * Resolves a full image address as the stored prefix for key followed by fileName; for
     * example, prefix "P" and fileName "a.jpg" give "Pa.jpg". The local cache is consulted only
     * while online, so offline always reports onImageError(null).
     */
    public void getImageUrl(String key, String fileName, ImageUrlListener imageUrlListener) {
        if (isConnected()) {
            // The cache is the local ImageUrlModel table, looked up by key; querySingle yields
            // null when no row matches.
            ImageUrlModel imageUrlModel = new Select().from(ImageUrlModel.class)
                    .where(ImageUrlModel_Table.key.eq(key))
                    .querySingle();
            if (imageUrlModel == null) {
                // Connectivity is checked again after the database read; if it has dropped by
                // then, the listener gets onImageError(null) without a request.
                if (isConnected()) {
                    imageApi.getPhotoUrl(key).enqueue(new Callback<List<ImageUrlModel>>() {
                        @Override
                        public void onResponse(Call<List<ImageUrlModel>> call, Response<List<ImageUrlModel>> response) {
                            // The first result is saved under its key, so later calls for the same
                            // key read it from the cache.
                            if (response.body() != null && response.body().size() > 0) {
                                ImageUrlModel res = response.body().get(0);
                                // The first result is persisted before the image address is built
                                // from its value.
                                res.save();
                                imageUrlListener.showImage(response.body().get(0).getValue() + fileName);
                            } else {
                                // An empty or absent body, including an HTTP error response,
                                // reports onImageError(null). A null Throwable therefore means no
                                // result, while onFailure passes the actual transport error.
                                imageUrlListener.onImageError(null);
                            }
                        }

                        @Override
                        public void onFailure(Call<List<ImageUrlModel>> call, Throwable t) {
                            imageUrlListener.onImageError(t);
                        }
                    });
                } else {
                    imageUrlListener.onImageError(null);
                }
            } else {
                // On a cache hit, showImage is called immediately from within this method, with no
                // network call.
                imageUrlListener.showImage(imageUrlModel.getValue() + fileName);
            }
        } else {
            imageUrlListener.onImageError(null);
        }
    }

    /**
     * getActiveNetworkInfo returns null when there is no active network, which counts as
     * disconnected.
     */
    boolean isConnected() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return (info != null && info.isConnected());
    }

}
