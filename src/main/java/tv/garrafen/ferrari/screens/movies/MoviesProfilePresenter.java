/*
 * Drives the movie profile screen. It loads a movie's details and adds it to or removes it from
 * the user's video list through VideoApi. It builds poster URLs by joining a file name to a base
 * URL, which is cached locally per key or else fetched once through ImageApi. Each operation first
 * checks the active network and reports being offline to the view or the image listener instead of
 * calling the server. Server results arrive on asynchronous callbacks that report to whatever view
 * is attached at that moment.
 */
package tv.garrafen.ferrari.screens.movies;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ImageUrlModel;
import tv.garrafen.ferrari.data.model.ImageUrlModel_Table;
import tv.garrafen.ferrari.data.model.MyVideoResponse;
import tv.garrafen.ferrari.data.model.VodMovieModel;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.VideoApi;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

/**
 * The null-object presenter base makes getView calls in late callbacks go to a no-op view once the
 * screen has detached, instead of failing.
 */
public class MoviesProfilePresenter extends MvpNullObjectBasePresenter<MoviesProfileView> {

    private final ImageApi imageApi;
    private final VideoApi videoApi;
    private final AppPreferences appPreferences;
    private final ConnectivityManager connectivityManager;

    MoviesProfilePresenter(
            final VideoApi videoApi,
            final ImageApi imageApi,
            final AppPreferences appPreferences,
            final ConnectivityManager connectivityManager){
        this.imageApi = imageApi;
        this.videoApi = videoApi;
        this.appPreferences = appPreferences;
        this.connectivityManager = connectivityManager;
    }

    /**
     * Fetch image url
     * @param key  key to get the url
     * @param fileName file name of the picture
     * @param listener call back when request finished
     */
    public void getImageUrl(final String key, final String fileName, final ImageUrlListener listener) {
        // Even a URL already cached locally is not returned while offline; the listener gets an
        // error with no cause.
        if(!isConnected()){
            listener.onImageError(null);
            return;
        }

        // The first stored row whose key matches supplies the base URL, so a cache hit needs no
        // request.
        ImageUrlModel imageUrlModel = new Select().from(ImageUrlModel.class)
                .where(ImageUrlModel_Table.key.eq(key)).querySingle();

        if(imageUrlModel == null) {
            if(!isConnected()){
                listener.onImageError(null);
                return;
            }
            imageApi.getPhotoUrl(key).enqueue(new Callback<List<ImageUrlModel>>() {
                @Override
                public void onResponse(Call<List<ImageUrlModel>> call, Response<List<ImageUrlModel>> response) {
                    // Only the first element is used, and it is saved to the local table so later
                    // calls hit the cache; an empty or missing body counts as an error.
                    if(response.body() != null && response.body().size() > 0) {
                        response.body().get(0).save();
                        // The file name is appended as is: base value "images/" and file name
                        // "poster.jpg" give "images/poster.jpg", so the stored value must already
                        // end with any separator.
                        listener.showImage(response.body().get(0).getValue() + fileName);
                    } else {
                        listener.onImageError(null);
                    }
                }

                @Override
                public void onFailure(Call<List<ImageUrlModel>> call, Throwable t) {
                    listener.onImageError(t);
                }
            });
        } else {
            listener.showImage(imageUrlModel.getValue() + fileName);
        }
    }

    /**
     * Fetch movie detail
     * @param videoId movie id to fetch
     * @param userId user id
     */
    public void fetchMovieDetail(int videoId, String userId){
        // Loading is shown only when a request is actually sent; when offline, the screen goes
        // straight to the offline error.
        if (isConnected()) {
            getView().onShowLoading();
            videoApi.getMovieDetails(videoId, userId)
                    .enqueue(new Callback<List<VodMovieModel>>() {
                        @Override
                        public void onResponse(Call<List<VodMovieModel>> call,
                                               Response<List<VodMovieModel>> response) {
                            // Loading is hidden on every response, but an empty or missing body
                            // leaves the screen unchanged with no error shown.
                            getView().onHideLoading();
                            if(response != null && response.body() != null
                                    && response.body().size() > 0) {
                                getView().hideOfflineError();
                                // Only the first movie in the list is shown.
                                getView().onMovieDetailsFetched(response.body().get(0));
                            }
                        }

                        @Override
                        public void onFailure(Call<List<VodMovieModel>> call, Throwable t) {
                            getView().onHideLoading();
                            getView().onError(t);
                        }
                    });
        } else {
            getView().showOfflineError();
        }
    }

    /**
     * Add to my videos
     * @param videoId movie id to fetch
     * @param userId user id
     */
    void addToMyVideos(int videoId, String userId){
        if (isConnected()) {
            videoApi.addToMyVideos(videoId, userId)
                    .enqueue(new Callback<MyVideoResponse>() {
                        @Override
                        public void onResponse(Call<MyVideoResponse> call,
                                               Response<MyVideoResponse> response) {
                            if(response == null){
                                getView().onError("No response from server");
                            }

                            // The view receives the body's message whenever a body exists; a null
                            // body, as Retrofit gives for an HTTP error status, is reported as no
                            // response.
                            if (response != null && response.body() != null) {
                                getView().hideOfflineError();
                                getView().onVideoAdded(response.body().getTransMessage());
                            } else {
                                getView().onError("No response from server.");
                            }
                        }

                        @Override
                        public void onFailure(Call<MyVideoResponse> call, Throwable t) {
                            getView().onError(t);
                        }
                    });
        } else {
            getView().showOfflineError();
        }
    }

    /**
     * Mirrors addToMyVideos, but uses the remove endpoint and reports through onVideoRemoved.
     */
    void removeToMyVideos(int videoId, String userId){
        if (isConnected()) {
            videoApi.removeToMyVideos(videoId, userId)
                    .enqueue(new Callback<MyVideoResponse>() {
                        @Override
                        public void onResponse(Call<MyVideoResponse> call,
                                               Response<MyVideoResponse> response) {
                            if (response != null && response.body() != null) {
                                getView().hideOfflineError();
                                getView().onVideoRemoved(response.body().getTransMessage());
                            } else {
                                getView().onError("No response from server.");
                            }
                        }

                        @Override
                        public void onFailure(Call<MyVideoResponse> call, Throwable t) {
                            getView().onError(t);
                        }
                    });
        } else {
            getView().showOfflineError();
        }
    }

    /**
     * Only the currently active network is checked; no active network, or one that is not yet
     * connected, counts as offline.
     */
    private boolean isConnected(){
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
