/*
 * Loads the seasons of a series and the episodes of a season from SeriesApi for EpisodeTabView,
 * and resolves image URLs for episode images. Each method checks connectivity first; when offline,
 * the view or the listener gets an error instead of a request being made. Requests go through
 * Retrofit's enqueue, so results arrive later through callbacks that call into the attached view.
 * Image base URLs are cached in the local database by key, so only a lookup that misses the cache
 * goes to ImageApi.
 */
package tv.garrafen.ferrari.screens.series.episodes;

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
import tv.garrafen.ferrari.data.model.SeasonModel;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SeriesApi;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

/**
 * Mosby's null-object presenter makes getView() return a no-op view while none is attached, so
 * network callbacks that arrive after detach do nothing instead of failing.
 */
public class EpisodeTabPresenter extends MvpNullObjectBasePresenter<EpisodeTabView> {
    private final ConnectivityManager connectivityManager;
    private final SeriesApi seriesApi;
    private final ImageApi imageApi;

    EpisodeTabPresenter(SeriesApi seriesApi, ImageApi imageApi, ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
        this.seriesApi = seriesApi;
        this.imageApi = imageApi;
    }

    /**
     * Offline, no request is made and the view gets the offline error. A null body produces no
     * view callback; a network failure also gives the view the offline error.
     */
    void getEpisodes(final int seasonId, final String userID) {
        if (isConnected()) {
            seriesApi.getEpisodes(seasonId, userID).enqueue(new Callback<List<EpisodeModel>>() {
                @Override
                public void onResponse(final Call<List<EpisodeModel>> call, final Response<List<EpisodeModel>> response) {
                    if (response != null && response.body() != null) {
                        getView().onEpisodesFetched(response.body());
                    }
                }

                @Override
                public void onFailure(final Call<List<EpisodeModel>> call, final Throwable throwable) {
                    getView().showOfflineError();
                }
            });
        } else {
            getView().showOfflineError();
        }
    }

    /**
     * Follows the same flow as getEpisodes: when connected it requests the seasons, a null body
     * gets no view callback, and a failure or a lack of connection shows the offline error.
     */
    void fetchSeasons(final int videoId, final String userID) {
        if (isConnected()) {
            seriesApi.getSeasons(videoId, userID).enqueue(new Callback<List<SeasonModel>>() {
                @Override
                public void onResponse(Call<List<SeasonModel>> call, Response<List<SeasonModel>> response) {
                    if (response != null && response.body()!=null) {
                        getView().onSeasonsFetched(response.body());
                    }

                }

                @Override
                public void onFailure(Call<List<SeasonModel>> call, Throwable throwable) {
                    getView().showOfflineError();
                }
            });
        } else {
            getView().showOfflineError();
        }
    }

    /**
     * Builds the URL as the cached base value for key followed by imageName: value "base/" and
     * name "a.jpg" give "base/a.jpg". The database lookup runs on the calling thread. On a cache
     * miss it asks ImageApi, saves the first returned entry so that later calls hit the cache, and
     * shows that entry's URL. When offline, it reports onImageError(null) even if the value is
     * cached, because the cache is read only inside the connectivity check.
     */
    public void getImageUrl(final String key, final String imageName, final ImageUrlListener listener) {
        if (isConnected()) {
            ImageUrlModel model = new Select().from(ImageUrlModel.class)
                    .where(ImageUrlModel_Table.key.eq(key)).querySingle();
            if (model == null) {
                if (isConnected()) {
                    imageApi.getPhotoUrl(key).enqueue(new Callback<List<ImageUrlModel>>() {
                        @Override
                        public void onResponse(Call<List<ImageUrlModel>> call, Response<List<ImageUrlModel>> response) {
                            // Only the first element is used. A null or empty body reports an
                            // error with no throwable.
                            if (response.body() != null && response.body().size() > 0) {
                                response.body().get(0).save();
                                listener.showImage(response.body().get(0).getValue() + imageName);
                            } else {
                                listener.onImageError(null);
                            }
                        }

                        @Override
                        public void onFailure(Call<List<ImageUrlModel>> call, Throwable throwable) {
                            listener.onImageError(throwable);
                        }
                    });
                } else {
                    listener.onImageError(null);
                }
            } else {
                listener.showImage(model.getValue() + imageName);
            }
        } else {
            listener.onImageError(null);
        }
    }

    /**
     * With no active network, getActiveNetworkInfo returns null, which counts as disconnected.
     */
    private boolean isConnected() {
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
