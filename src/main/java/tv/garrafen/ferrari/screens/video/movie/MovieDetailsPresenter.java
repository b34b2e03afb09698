/*
 * Fetches a movie's details and adds it to or removes it from the user's videos through VideoApi,
 * and resolves poster URLs through a local table backed by ImageApi. Each operation first checks
 * connectivity; when offline it reports to the view or to the image listener and sends no request.
 * Requests run asynchronously through Retrofit's enqueue, and results go back through the
 * MovieDetailsView callbacks. The Mosby null-object base makes getView() return an object that
 * ignores calls while no view is attached, so late callbacks do nothing.
 */
package tv.garrafen.ferrari.screens.video.movie;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.data.model.ImageUrlModel;
import tv.garrafen.ferrari.data.model.ImageUrlModel_Table;
import tv.garrafen.ferrari.data.model.MyVideoResponse;
import tv.garrafen.ferrari.data.model.VodMovieModel;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.VideoApi;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class MovieDetailsPresenter extends MvpNullObjectBasePresenter<MovieDetailsView> {

    private final ConnectivityManager connectivityManager;
    private final VideoApi videoApi;
    private final ImageApi imageApi;

    /**
     * Package-private, so MovieDetailsModule builds it rather than other packages.
     */
    MovieDetailsPresenter(ConnectivityManager connectivityManager, VideoApi videoApi,
                          ImageApi imageApi) {
        this.connectivityManager = connectivityManager;
        this.videoApi = videoApi;
        this.imageApi = imageApi;
    }

    /**
     * Asks the server for the movie; only the first element of the returned list is used.
     */
    void fetchMovieDetail(int videoId, String userId) {
        if (isConnected()) {
            videoApi.getMovieDetails(videoId, userId)
                    .enqueue(new Callback<List<VodMovieModel>>() {
                        @Override
                        public void onResponse(Call<List<VodMovieModel>> call, Response<List<VodMovieModel>> response) {
                            // A null or empty body ends the request silently: neither details nor
                            // an error reach the view.
                            if (response != null) {
                                if (response.body() != null) {
                                    if (response.body().size() > 0) {
                                        // A success also clears any offline banner left by an
                                        // earlier failed attempt.
                                        getView().hideOfflineError();
                                        getView().onMovieDetailsFetched(response.body().get(0));
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<List<VodMovieModel>> call, Throwable t) {
                            // Network or parse failures go to onError(Throwable), which chooses
                            // the offline or the generic message.
                            getView().onError(t);
                        }
                    });
        } else {
            getView().showOfflineError();
        }
    }
    /**
     * Adds the video to the user's list; on success the server's message goes to onVideoAdded,
     * which switches the label to remove.
     */
    void addToMyVideos(int videoId, String userId) {
        if (isConnected()) {
            videoApi.addToMyVideos(videoId, userId)
                    .enqueue(new Callback<MyVideoResponse>() {
                        @Override
                        public void onResponse(Call<MyVideoResponse> call, Response<MyVideoResponse> response) {
                            if (response == null) {
                                getView().onError("No response from server");
                            }

                            // Without a body the label stays as it is and the error is shown.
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
     * Mirrors addToMyVideos for removal, ending in onVideoRemoved, which switches the label back
     * to add.
     */
    void removeToMyVideos(int videoId, String userId) {
        if (isConnected()) {
            videoApi.removeToMyVideos(videoId, userId)
                    .enqueue(new Callback<MyVideoResponse>() {
                        @Override
                        public void onResponse(Call<MyVideoResponse> call, Response<MyVideoResponse> response) {
                            // The same pattern applies here: without a body the label stays as it is.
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
     * Resolves the base URL for key from the local table first. Otherwise it fetches the URL
     * and caches the first result. Offline always reports an error, even when a cached row exists.
     * Example: value "a/" with fileName "b.jpg" gives "a/b.jpg".
     */
    public void getImageUrl(String key, String fileName, ImageUrlListener imageUrlListener) {
        if (!isConnected()) {
            // Null means there is no cause to report; the controller only paints a grey
            // background.
            imageUrlListener.onImageError(null);
            return;
        }

        // querySingle returns null when no row exists for key, and that null triggers the network
        // fetch.
        final ImageUrlModel imageUrlModel = new Select().from(ImageUrlModel.class).where(ImageUrlModel_Table.key.eq(key)).querySingle();
        if (imageUrlModel == null) {
            if (!isConnected()) {
                imageUrlListener.onImageError(null);
                return;
            }

            imageApi.getPhotoUrl(key).enqueue(new Callback<List<ImageUrlModel>>() {
                @Override
                public void onResponse(Call<List<ImageUrlModel>> call, Response<List<ImageUrlModel>> response) {
                    if (response.body() != null && response.body().size() > 0) {
                        // Saving the first row lets the next call for the same key be answered
                        // from the table without a request.
                        response.body().get(0).save();
                        imageUrlListener.showImage(response.body().get(0).getValue() + fileName);
                    } else {
                        imageUrlListener.onImageError(null);
                    }
                }

                @Override
                public void onFailure(Call<List<ImageUrlModel>> call, Throwable t) {
                    imageUrlListener.onImageError(t);
                }
            });
        } else {
            imageUrlListener.showImage(imageUrlModel.getValue() + fileName);
        }
    }

    /**
     * Counts as connected only when an active network exists and reports itself connected; with no
     * active network the info is null, which counts as offline.
     */
    private boolean isConnected() {
        NetworkInfo networkInfo;
        networkInfo = connectivityManager.getActiveNetworkInfo();

        return (networkInfo != null && networkInfo.isConnected());
    }
}
