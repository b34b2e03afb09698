/*
 * Drives the series details screen: it checks network state, makes asynchronous Retrofit calls
 * through SeriesApi and ImageApi, and reports results to the attached SeriesDetailsView or to an
 * ImageUrlListener. Each entry point calls isConnected() first and reports an error without any
 * request when the device is offline. Callbacks reach the screen through getView(), which the
 * Mosby null-object base class backs with a no-op view while none is attached. getImageUrl also
 * caches image base values in a local DBFlow table, so a key fetched once is later served from the
 * database.
 */
package tv.garrafen.ferrari.screens.video.series;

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
import tv.garrafen.ferrari.data.model.VodSeriesModel;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SeriesApi;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class SeriesDetailsPresenter extends MvpNullObjectBasePresenter<SeriesDetailsView> {

    private final ConnectivityManager connectivityManager;
    private final SeriesApi seriesApi;
    private final ImageApi imageApi;

    public SeriesDetailsPresenter(ConnectivityManager connectivityManager, SeriesApi seriesApi, ImageApi imageApi) {
        this.connectivityManager = connectivityManager;
        this.seriesApi = seriesApi;
        this.imageApi = imageApi;
    }

    /**
     * Passes only the first series in the returned list to the view.
     */
    void getSeriesDetails(int seriesId, String userId) {
        if (isConnected()) {
            seriesApi.getSeriesDetails(seriesId, userId).enqueue(new Callback<List<VodSeriesModel>>() {
                @Override
                public void onResponse(Call<List<VodSeriesModel>> call, Response<List<VodSeriesModel>> response) {
                    // A missing or empty body produces no callback at all, so in that case the
                    // view receives neither details nor an error.
                    if (response != null && response.body() != null && !response.body().isEmpty()) {
                        getView().onSeriesDetailsFetched(response.body().get(0));
                    }
                }

                @Override
                public void onFailure(Call<List<VodSeriesModel>> call, Throwable t) {
                    // A transport failure is reported as the offline error, just like having no
                    // connection.
                    getView().showOfflineError();
                }
            });
        } else {
            getView().showOfflineError();
        }
    }

    /**
     * Whenever a request is made, onSeriesAdded is called exactly once: with the body's
     * getTransMessage() on success, or with a fixed fallback string when the body is null or the
     * call fails.
     */
    void addToMyVideos(int seriesId, String userId) {
        if (isConnected()) {
            seriesApi.addMySeries(seriesId, userId).enqueue(new Callback<MyVideoResponse>() {
                @Override
                public void onResponse(Call<MyVideoResponse> call, Response<MyVideoResponse> response) {
                    if (response != null && response.body() != null) {
                        getView().onSeriesAdded(response.body().getTransMessage());
                    } else {
                        getView().onSeriesAdded("No response from server.");
                    }
                }

                @Override
                public void onFailure(Call<MyVideoResponse> call, Throwable t) {
                    getView().onSeriesAdded("Unable to add video at the moment.");
                }
            });
        } else {
            getView().showOfflineError();
        }


    }

    /**
     * Same flow as addToMyVideos, but it calls removeMySeries and reports through onSeriesRemoved.
     */
    void removeFromVideos(int seriesId, String userId) {
        if (isConnected()) {
            seriesApi.removeMySeries(seriesId, userId).enqueue(new Callback<MyVideoResponse>() {
                @Override
                public void onResponse(Call<MyVideoResponse> call, Response<MyVideoResponse> response) {
                    if (response != null && response.body() != null) {
                        getView().onSeriesRemoved(response.body().getTransMessage());
                    } else {
                        getView().onSeriesRemoved("No response from server.");
                    }
                }

                @Override
                public void onFailure(Call<MyVideoResponse> call, Throwable t) {
                    getView().onSeriesRemoved("Unable to add video at the moment.");
                }
            });
        } else {
            getView().showOfflineError();
        }
    }

    /**
     * The episode list is passed on as returned, including an empty list; a null body produces no
     * callback.
     */
    void getEpisodes(int seasonId, String userId) {
        if (isConnected()) {
            seriesApi.getEpisodes(seasonId, userId).enqueue(new Callback<List<EpisodeModel>>() {
                @Override
                public void onResponse(Call<List<EpisodeModel>> call, Response<List<EpisodeModel>> response) {
                    if (response != null && response.body() != null) {
                        getView().onEpisodesFetched(response.body());
                    }
                }

                @Override
                public void onFailure(Call<List<EpisodeModel>> call, Throwable t) {
                    getView().showOfflineError();
                }
            });
        } else {
            getView().showOfflineError();
        }


    }

    /**
     * Builds a full image URL by appending fileName to the value stored under key. For example, a
     * stored value "base/" with fileName "a.jpg" yields "base/a.jpg". The local table is queried
     * first. On a miss, the first API result is saved before it is used, so later calls for the
     * same key skip the network.
     */
    public void getImageUrl(String key, String fileName, ImageUrlListener listener) {
        if (isConnected()) {
            final ImageUrlModel model = new Select()
                    .from(ImageUrlModel.class)
                    .where(ImageUrlModel_Table.key.eq(key))
                    .querySingle();
            if (model == null) {
                if (isConnected()) {
                    imageApi.getPhotoUrl(key).enqueue(new Callback<List<ImageUrlModel>>() {
                        @Override
                        public void onResponse(Call<List<ImageUrlModel>> call, Response<List<ImageUrlModel>> response) {
                            if (response.body() != null && response.body().size() > 0) {
                                response.body().get(0).save();
                                listener.showImage(response.body().get(0).getValue() + fileName);
                            } else {
                                // An empty or missing body is reported with a null Throwable, so
                                // listeners must accept null in onImageError.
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
                listener.showImage(model.getValue() + fileName);
            }
        }else{
            listener.onImageError(null);
        }
    }

    /**
     * Counts the device as offline when there is no active network or the active one is not
     * connected. getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission.
     */
    private boolean isConnected() {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


}
