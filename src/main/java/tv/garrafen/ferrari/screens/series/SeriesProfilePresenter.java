/*
 * Fetches a series' details, seasons and episodes, and adds the series to or removes it from the
 * user's list, passing each result to the attached SeriesProfileView. Each of these five requests
 * first checks for an active network and calls showOfflineError instead when there is none. Calls
 * run asynchronously through Retrofit enqueue, so view callbacks arrive later, and getView yields
 * a no-op view when none is attached. getImageUrl builds an image address from a locally cached
 * value per key, asking the image API and caching its answer on a miss.
 */
package tv.garrafen.ferrari.screens.series;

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
import tv.garrafen.ferrari.data.model.MyVideoResponse;
import tv.garrafen.ferrari.data.model.SeasonModel;
import tv.garrafen.ferrari.data.model.VodSeriesModel;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SeriesApi;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class SeriesProfilePresenter extends MvpNullObjectBasePresenter<SeriesProfileView> {


    private final ConnectivityManager connectivityManager;
    private final SeriesApi seriesApi;
    private final ImageApi imageApi;

    public SeriesProfilePresenter(ConnectivityManager connectivityManager, SeriesApi seriesApi, ImageApi imageApi) {
        this.connectivityManager = connectivityManager;
        this.seriesApi = seriesApi;
        this.imageApi = imageApi;
    }

    /**
     * Loading is shown before the request and hidden on both success and failure. Only the first
     * element of a non-empty body is passed on; an empty list or a null body, as with a non-2xx
     * status, hides loading with no further callback.
     */
    public void getSeriesDetails(int id, String userId) {
        if (isConnected()) {
            getView().onShowLoading();
            seriesApi.getSeriesDetails(id, userId).enqueue(new Callback<List<VodSeriesModel>>() {
                @Override
                public void onResponse(Call<List<VodSeriesModel>> call, Response<List<VodSeriesModel>> response) {
                    getView().onHideLoading();
                    if (response != null && response.body() != null && response.body().size() > 0) {
                        getView().onSeriesDetailsFetched(response.body().get(0));
                    }
                }

                @Override
                public void onFailure(Call<List<VodSeriesModel>> call, Throwable t) {
                    getView().onHideLoading();
                    getView().onError(t.getLocalizedMessage());
                }
            });
        } else {
            getView().showOfflineError();
        }
    }

    /**
     * The server's message from the body goes to onSeriesAdded; a missing body gives a fixed error
     * text, and a transport failure gives another fixed text rather than the exception message.
     */
    void addToMyVideos(int id, String userId) {
        if (isConnected()) {
            seriesApi.addMySeries(id, userId).enqueue(new Callback<MyVideoResponse>() {
                @Override
                public void onResponse(Call<MyVideoResponse> call, Response<MyVideoResponse> response) {
                    if (response != null && response.body() != null) {
                        getView().onSeriesAdded(response.body().getTransMessage());
                    } else {
                        getView().onError("No response from server.");
                    }
                }

                @Override
                public void onFailure(Call<MyVideoResponse> call, Throwable t) {
                    getView().onError("Unable to add video at the moment.");
                }
            });
        } else {
            getView().showOfflineError();
        }
    }

    /**
     * Same flow as addToMyVideos, but it calls removeMySeries and reports success through
     * onSeriesRemoved.
     */
    void removeFromVideos(int id, String userId) {
        if (isConnected()) {
            seriesApi.removeMySeries(id, userId).enqueue(new Callback<MyVideoResponse>() {
                @Override
                public void onResponse(Call<MyVideoResponse> call, Response<MyVideoResponse> response) {
                    if (response != null && response.body() != null) {
                        getView().onSeriesRemoved(response.body().getTransMessage());
                    } else {
                        getView().onError("No response from server.");
                    }
                }

                @Override
                public void onFailure(Call<MyVideoResponse> call, Throwable t) {
                    getView().onError("Unable to add video at the moment.");
                }
            });
        } else {
            getView().showOfflineError();
        }
    }

    void getEpisodes(int id, String userId) {
        if (isConnected()) {
            seriesApi.getEpisodes(id, userId).enqueue(new Callback<List<EpisodeModel>>() {
                @Override
                public void onResponse(Call<List<EpisodeModel>> call, Response<List<EpisodeModel>> response) {
                    // A null body is dropped without notifying the view. A failed request
                    // reports an error to the view.
                    if (response != null && response.body() != null) {
                        getView().onEpisodesFetched(response.body());
                    }
                }

                @Override
                public void onFailure(Call<List<EpisodeModel>> call, Throwable t) {
                    getView().onError(t.getLocalizedMessage());
                }
            });
        } else {
            getView().showOfflineError();
        }
    }

    /**
     * As with episodes, a null body is dropped with no callback, while a failure passes the
     * exception's localized message, which may be null, to onError.
     */
    void fetchSeasons(int id, String userId) {
        if (isConnected()) {
            seriesApi.getSeasons(id, userId).enqueue(new Callback<List<SeasonModel>>() {
                @Override
                public void onResponse(Call<List<SeasonModel>> call, Response<List<SeasonModel>> response) {
                    if (response != null && response.body() != null) {
                        getView().onSeasonsFetched(response.body());
                    }
                }

                @Override
                public void onFailure(Call<List<SeasonModel>> call, Throwable t) {
                    getView().onError(t.getLocalizedMessage());
                }
            });
        } else {
            getView().showOfflineError();
        }
    }

    /**
     * Results reach only the listener, never the view: no network gives onImageError(null), a
     * cache hit calls showImage at once, and a miss goes to the image API.
     */
    public void getImageUrl(String key, String imgPath, ImageUrlListener listener) {
        if (isConnected()) {

            // Synchronous DBFlow lookup, on the calling thread, of the single cached record whose
            // key matches; null means no cache entry.
            ImageUrlModel model = new Select()
                    .from(ImageUrlModel.class)
                    .where(ImageUrlModel_Table.key.eq(key))
                    .querySingle();
            if (model == null) {
                // Connectivity is checked again after the database query and before the network
                // call.
                if (isConnected()) {
                    imageApi.getPhotoUrl(key).enqueue(new Callback<List<ImageUrlModel>>() {
                        @Override
                        public void onResponse(Call<List<ImageUrlModel>> call, Response<List<ImageUrlModel>> response) {
                            if (response.body() != null && response.body().size() > 0) {
                                // The first returned record is saved, so later calls for this key
                                // are served from the cache; a value of "media/" with imgPath
                                // "a.jpg" gives "media/a.jpg".
                                response.body().get(0).save();
                                listener.showImage(response.body().get(0).getValue() + imgPath);
                            } else {
                                // An empty list or missing body is reported with a null throwable,
                                // the same as the offline case.
                                listener.onImageError(null);
                            }
                        }

                        @Override
                        public void onFailure(Call<List<ImageUrlModel>> call, Throwable t) {
                            listener.onImageError(t);
                        }
                    });
                } else {
                    listener.onImageError(null);
                }
            } else {
                listener.showImage(model.getValue() + imgPath);
            }

        } else {
            listener.onImageError(null);
        }
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, so both that case and a
     * present but unconnected network count as offline.
     */
    private boolean isConnected() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return true;
        }
        return false;
    }
}
