/*
 * Fetches the user's saved titles, removes one, and resolves image URLs for the list rows,
 * reporting back through MyListView. Requests are sent with Retrofit's enqueue and answer in
 * callbacks. userId chooses the logged-in id, or "guest", for both fetching and removing. Image
 * base URLs are read from a local DBFlow table first and requested from the server only on a miss;
 * the first row returned is then saved, so later lookups hit the table. isConnected gates the
 * fetch and the network half of the image lookup, but not removal.
 */
package tv.garrafen.ferrari.screens.my_list;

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
import tv.garrafen.ferrari.data.model.SavedVideosModel;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.VideoApi;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

/**
 * Loads the user's saved titles ("My List") and removes one of them.
 */
public class MyListPresenter extends MvpNullObjectBasePresenter<MyListView> {
    private final ImageApi imageApi;
    private final VideoApi videoApi;
    private final AppPreferences appPreferences;
    private final ConnectivityManager connectivityManager;

    MyListPresenter(ImageApi imageApi, VideoApi videoApi, AppPreferences appPreferences, ConnectivityManager connectivityManager) {
        this.imageApi = imageApi;
        this.videoApi = videoApi;
        this.appPreferences = appPreferences;
        this.connectivityManager = connectivityManager;
    }

    /**
     * Example: logged in with id "42" gives "42". Logged out, or logged in with a null id, gives
     * "guest".
     */
    private String userId() {
        return appPreferences.hasLoggedIn() && appPreferences.currentUserId() != null ? appPreferences.currentUserId() : "guest";
    }

    void fetchMyList() {
        // When offline, no request is made and loading is never shown, so only the offline error
        // is raised.
        if (isConnected()) {
            getView().showLoading();
            videoApi.getMyVideos(userId()).enqueue(new Callback<List<SavedVideosModel>>() {
                @Override
                public void onResponse(Call<List<SavedVideosModel>> call, Response<List<SavedVideosModel>> response) {
                    getView().hideLoading();
                    // A response with no body, such as a non-success status, hides the progress
                    // bar but leaves the list and any offline message as they were.
                    if (response != null && response.body() != null) {
                        getView().hideOfflineError();
                        getView().onSavedVideosFetched(response.body());
                    }
                }

                @Override
                public void onFailure(Call<List<SavedVideosModel>> call, Throwable t) {
                    // Any transport failure is reported to the view as being offline.
                    getView().hideLoading();
                    t.printStackTrace();
                    getView().showOfflineError();
                }
            });
        } else {
            getView().showOfflineError();
        }
    }

    /**
     * Series go through the series endpoint; every other content type is removed as a video.
     */
    void removeFromMyList(SavedVideosModel model) {
        // "series" in any letter case goes to removeMySeries. A null or any other type goes to
        // removeToMyVideos.
        Call<MyVideoResponse> call = "series".equalsIgnoreCase(model.getContentType())
                ? videoApi.removeMySeries(model.getContentId(), userId())
                : videoApi.removeToMyVideos(model.getContentId(), userId());
        call.enqueue(new Callback<MyVideoResponse>() {
            @Override
            public void onResponse(Call<MyVideoResponse> call, Response<MyVideoResponse> response) {
                // Every outcome reaches onRemoveVideoResponse, either with the server's text or
                // with a fixed message, so the controller refetches whether the removal worked or
                // not.
                if (response != null && response.body() != null) {
                    getView().onRemoveVideoResponse(response.body().getTransMessage());
                } else {
                    getView().onRemoveVideoResponse("No response from server.");
                }
            }

            @Override
            public void onFailure(Call<MyVideoResponse> call, Throwable t) {
                getView().onRemoveVideoResponse("Unable to process request at the moment.");
            }
        });
    }

    /**
     * Same lookup as the other screens: the base URL for key is cached locally and joined to
     * fileName.
     */
    void getImageUrl(final String key, final String fileName, final ImageUrlListener listener) {
        // querySingle gives null when no row has this key, which sends the lookup on to the
        // network.
        ImageUrlModel imageUrlModel = new Select().from(ImageUrlModel.class)
                .where(ImageUrlModel_Table.key.eq(key)).querySingle();
        if (imageUrlModel != null) {
            // The base and file name are concatenated as they are, so the base must carry its own
            // separator. For example, "/img/" and "a.jpg" give "/img/a.jpg".
            listener.showImage(imageUrlModel.getValue() + fileName);
            return;
        }
        // With no cached base and no network, the listener gets onImageError(null), the same as
        // for an empty server list.
        if (!isConnected()) {
            listener.onImageError(null);
            return;
        }
        imageApi.getPhotoUrl(key).enqueue(new Callback<List<ImageUrlModel>>() {
            @Override
            public void onResponse(Call<List<ImageUrlModel>> call, Response<List<ImageUrlModel>> response) {
                if (response.body() != null && response.body().size() > 0) {
                    // Only the first row is saved and used; any further rows are ignored.
                    response.body().get(0).save();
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
    }

    /**
     * getActiveNetworkInfo returns null when no network is active, and that counts as
     * disconnected.
     */
    private boolean isConnected() {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
