/*
 * Presenter for the video list screen. It checks connectivity, sends Retrofit requests for movies,
 * series, saved, related and searched videos, and forwards each result to a VodListView callback.
 * Most fetches wrap the request in showLoading and hideLoading and report offline state through
 * showOfflineError and hideOfflineError. getImageUrl resolves image paths against a base URL
 * cached in a local DBFlow table and fetches that base from ImageApi when it is missing. Network
 * image replies reach a listener only while it is still registered, and clearImageUrlListener
 * empties that registry.
 */
package tv.garrafen.ferrari.screens.video.list;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.data.model.ImageUrlModel;
import tv.garrafen.ferrari.data.model.ImageUrlModel_Table;
import tv.garrafen.ferrari.data.model.MyVideoResponse;
import tv.garrafen.ferrari.data.model.NewReleaseModel;
import tv.garrafen.ferrari.data.model.RelatedMovieModel;
import tv.garrafen.ferrari.data.model.RelatedSeriesModel;
import tv.garrafen.ferrari.data.model.SavedVideosModel;
import tv.garrafen.ferrari.data.model.VodModel;
import tv.garrafen.ferrari.data.model.VodMovieModel;
import tv.garrafen.ferrari.data.model.VodSeriesModel;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SearchApi;
import tv.garrafen.ferrari.network.api.SeriesApi;
import tv.garrafen.ferrari.network.api.VideoApi;
import tv.garrafen.ferrari.network.response.ApiListResponse;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

/**
 * getView() comes from Mosby's null-object presenter, so when no view is attached the view calls
 * in these callbacks do nothing instead of throwing.
 */
public class VodListPresenter extends MvpNullObjectBasePresenter<VodListView> {

    private final ImageApi imageApi;
    private final VideoApi videoApi;
    private final SeriesApi seriesApi;
    private SearchApi searchApi;
    private final ConnectivityManager connectivityManager;

    /**
     * Listeners registered by getImageUrl; an asynchronous image reply is delivered only to a
     * listener still in this list.
     */
    private List<ImageUrlListener> imageUrlListeners;

    VodListPresenter(ImageApi imageApi, VideoApi videoApi,
                     SeriesApi seriesApi,
                     SearchApi searchApi,
                     ConnectivityManager connectivityManager) {
        this.imageApi = imageApi;
        this.searchApi = searchApi;
        this.connectivityManager = connectivityManager;
        this.videoApi = videoApi;
        this.seriesApi = seriesApi;

        // Starts the list empty so getImageUrl can register listeners right away.
        if (imageUrlListeners == null) {
            imageUrlListeners = new ArrayList<>();
        }
    }

    /**
     * After clearing, the network callbacks in getImageUrl no longer find their listener and skip
     * it. The next getImageUrl call registers its listener again.
     */
    void clearImageUrlListener() {
        if (imageUrlListeners != null) imageUrlListeners.clear();
    }

    /**
     * Loads the movie list for a plan. Offline, it shows the offline error and sends nothing.
     * Online, the spinner is shown and hidden again on either response or failure. A non-null body
     * clears the offline error and goes to onMoviesFetched, while a null body (as Retrofit gives
     * for an error status) changes nothing but the spinner.
     */
    void fetchMoviesByPlan(int planId, String userId) {
        if (isConnected()) {
            getView().showLoading();
            // enqueue runs the request in the background, and on Android Retrofit delivers these
            // callbacks on the main thread, so the view methods can update the UI directly.
            videoApi.getMoviesByPlan(planId, userId).enqueue(new Callback<List<VodMovieModel>>() {
                @Override
                public void onResponse(Call<List<VodMovieModel>> call,
                                       Response<List<VodMovieModel>> response) {
                    getView().hideLoading();
                    if (response != null && response.body() != null) {
                        getView().hideOfflineError();
                        getView().onMoviesFetched(response.body());
                    }
                }

                @Override
                public void onFailure(Call<List<VodMovieModel>> call, Throwable t) {
                    getView().hideLoading();
                    t.printStackTrace();
                }
            });
        } else {
            getView().showOfflineError();
        }
    }

    /**
     * Same flow as fetchMoviesByPlan for the user's saved videos, delivered through
     * onSavedVideosFetched; a failure only hides the spinner.
     */
    void fetchMyVideos(String userId) {
        if (isConnected()) {
            getView().showLoading();
            videoApi.getMyVideos(userId).enqueue(new Callback<List<SavedVideosModel>>() {
                @Override
                public void onResponse(Call<List<SavedVideosModel>> call,
                                       Response<List<SavedVideosModel>> response) {
                    getView().hideLoading();
                    if (response != null && response.body() != null) {
                        getView().hideOfflineError();
                        getView().onSavedVideosFetched(response.body());
                    }
                }

                @Override
                public void onFailure(Call<List<SavedVideosModel>> call, Throwable t) {
                    getView().hideLoading();
                }
            });
        } else {
            getView().showOfflineError();
        }
    }

    /**
     * This method has no connectivity check, so offline the request is still sent and its failure
     * only hides the spinner; it never calls showOfflineError.
     */
    void fetchSeriesByPlan(int planId, String userId) {
        getView().showLoading();
        seriesApi.getSeriesByPlan(planId, userId).enqueue(new Callback<List<VodSeriesModel>>() {
            @Override
            public void onResponse(Call<List<VodSeriesModel>> call,
                                   Response<List<VodSeriesModel>> response) {
                getView().hideLoading();
                if (response != null && response.body() != null) {
                    getView().hideOfflineError();
                    getView().onSeriesFetched(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<VodSeriesModel>> call, Throwable t) {
                getView().hideLoading();
            }
        });
    }

    /**
     * Looks up related videos by user and video ID. On success it logs the number of items; a
     * missing body is only logged.
     */
    public void fetchRelatedVideos(String userId, int videoId, int contentId) {
        if (isConnected()) {
            getView().showLoading();
            videoApi.getRelatedVideo(userId, videoId).enqueue(new Callback<List<RelatedMovieModel>>() {
                @Override
                public void onResponse(Call<List<RelatedMovieModel>> call, Response<List<RelatedMovieModel>> response) {
                    getView().hideLoading();
                    if (response != null && response.body() != null) {
                        getView().hideOfflineError();
                        getView().onRelatedMoviesFetched(response.body());
                        Log.d("related videos", Integer.toString(response.body().size()));
                    } else {
                        Log.d("related", "No related video found");
                    }
                }

                @Override
                public void onFailure(Call<List<RelatedMovieModel>> call, Throwable t) {
                    getView().hideLoading();
                }
            });
        } else {
            getView().showOfflineError();
        }
    }

    /**
     * Same flow as fetchRelatedVideos, delivered through onRelatedSeriesFetched; the request goes
     * through videoApi rather than seriesApi.
     */
    public void fetchRelatedSeries(String userId, int seriesId) {
        if (isConnected()) {
            getView().showLoading();
            videoApi.getRelatedSeries(userId, seriesId).enqueue(new Callback<List<RelatedSeriesModel>>() {
                @Override
                public void onResponse(Call<List<RelatedSeriesModel>> call,
                                       Response<List<RelatedSeriesModel>> response) {
                    getView().hideLoading();
                    if (response != null && response.body() != null) {
                        getView().hideOfflineError();
                        getView().onRelatedSeriesFetched(response.body());
                        Log.d("related videos", Integer.toString(response.body().size()));
                    }
                    else {
                        Log.d("related", "No related series found");
                    }
                }

                @Override
                public void onFailure(Call<List<RelatedSeriesModel>> call, Throwable t) {
                    getView().hideLoading();
                }
            });
        } else {
            getView().showOfflineError();
        }
    }

    /**
     * Category fetches show no spinner. Offline, the method returns early after showOfflineError.
     * A failed request is passed to onError(Throwable) instead of ending silently.
     */
    void fetchMovieByCategory(int categoryId) {
        if (!isConnected()) {
            getView().showOfflineError();
            return;
        }
        videoApi.getMoviesByCategory(categoryId).enqueue(new Callback<List<VodMovieModel>>() {
            @Override
            public void onResponse(Call<List<VodMovieModel>> call,
                                   Response<List<VodMovieModel>> response) {
                if (response != null && response.body() != null) {
                    getView().hideOfflineError();
                    getView().onMoviesFetched(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<VodMovieModel>> call, Throwable t) {
                getView().onError(t);
            }
        });
    }

    /**
     * Same pattern as fetchMovieByCategory, limited to the user's saved videos in one category.
     */
    void fetchSavedByCategory(int categoryId, String userId) {
        if (!isConnected()) {
            getView().showOfflineError();
            return;
        }
        videoApi.getSavedByCategory(categoryId, userId).enqueue(new Callback<List<SavedVideosModel>>() {
            @Override
            public void onResponse(Call<List<SavedVideosModel>> call,
                                   Response<List<SavedVideosModel>> response) {
                if (response != null && response.body() != null) {
                    getView().hideOfflineError();
                    getView().onSavedVideosFetched(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<SavedVideosModel>> call, Throwable t) {
                getView().onError(t);
            }
        });
    }

    /**
     * Same pattern for the series in a category, through seriesApi and onSeriesFetched.
     */
    void fetchSeriesByCategory(int categoryId) {
        if (!isConnected()) {
            getView().showOfflineError();
            return;
        }
        seriesApi.getSeriesByCategory(categoryId).enqueue(new Callback<List<VodSeriesModel>>() {
            @Override
            public void onResponse(Call<List<VodSeriesModel>> call,
                                   Response<List<VodSeriesModel>> response) {
                if (response != null && response.body() != null) {
                    getView().hideOfflineError();
                    getView().onSeriesFetched(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<VodSeriesModel>> call, Throwable t) {
                getView().onError(t);
            }
        });
    }

    /**
     * Overload keyed by video and content provider ID instead of user. It delivers through
     * onRelatedMoviesFetched like the user-keyed version but logs nothing.
     */
    void fetchRelatedVideos(int videoId, int contentProviderId) {
        if (isConnected()) {
            getView().showLoading();
            videoApi.getRelatedVideo(videoId, contentProviderId).enqueue(new Callback<List<RelatedMovieModel>>() {
                @Override
                public void onResponse(Call<List<RelatedMovieModel>> call, Response<List<RelatedMovieModel>> response) {
                    getView().hideLoading();
                    if (response != null && response.body() != null) {
                        getView().hideOfflineError();
                        getView().onRelatedMoviesFetched(response.body());
                    }
                }

                @Override
                public void onFailure(Call<List<RelatedMovieModel>> call, Throwable t) {
                    getView().hideLoading();
                }
            });
        } else {
            getView().showOfflineError();
        }
    }

    /**
     * Sends the request without a connectivity check. Every outcome ends in exactly one
     * onRemoveVideoResponse call: the server's message on success, or fixed text when the body is
     * missing or the call fails, so the view always gets feedback to show.
     */
    void removeToMyVideo(int videoId, String userId) {
        videoApi.removeToMyVideos(videoId, userId).enqueue(new Callback<MyVideoResponse>() {
            @Override
            public void onResponse(Call<MyVideoResponse> call,
                                   Response<MyVideoResponse> response) {
                if (response != null && response.body() != null) {
                    getView().hideOfflineError();
                    getView().onRemoveVideoResponse(response.body().getTransMessage());
                }
                else {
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
     * Series version of removeToMyVideo, using seriesApi and the same response messages.
     */
    void removeToMySeries(int seriesId, String userId) {
        seriesApi.removeMySeries(seriesId, userId).enqueue(new Callback<MyVideoResponse>() {
            @Override
            public void onResponse(Call<MyVideoResponse> call,
                                   Response<MyVideoResponse> response) {
                if (response != null && response.body() != null) {
                    getView().hideOfflineError();
                    getView().onRemoveVideoResponse(response.body().getTransMessage());
                }
                else {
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
     * Returns false when no network is active, because getActiveNetworkInfo then returns null, and
     * also when a network exists but is not connected yet.
     */
    boolean isConnected() {
        NetworkInfo activeNetworkInfo =
                connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Delivers a displayable image URL to the listener: the image as given, the cached base URL
     * plus the image path, or the same after fetching that base. The listener is registered first
     * so asynchronous replies can later be checked against the list.
     */
    public void getImageUrl(String key, String image, ImageUrlListener listener) {

        if (imageUrlListeners != null && !imageUrlListeners.contains(listener)) {
            imageUrlListeners.add(listener);
        }

        // Offline, the listener gets an image error with a null throwable before the test-image
        // and cache checks run.
        if (!isConnected()) {
            listener.onImageError(null);
            return;
        }

        // Test images are shown as given, without resolving a base URL
        if (image.contains("?test") && listener != null) {
            listener.showImage(image);
            Log.d("test", image);
            return;
        }

        // Base URL is cached locally; fetch it only when missing
        ImageUrlModel imageUrl = new Select().from(ImageUrlModel.class).where(ImageUrlModel_Table.key.eq(key)).querySingle();
        if (imageUrl == null) {
            if (!isConnected()) {
                listener.onImageError(null);
                return;
            }

            // Only the first returned entry is used. It is saved before display, so later calls
            // for the same key are served from the local cache.
            imageApi.getPhotoUrl(key).enqueue(new Callback<List<ImageUrlModel>>() {
                @Override
                public void onResponse(Call<List<ImageUrlModel>> call,
                                       Response<List<ImageUrlModel>> response) {
                    if (response != null) {
                        // Only a non-empty list counts as success. An empty or null body reaches
                        // the listener as onImageError(null), while a null response ends with no
                        // callback at all.
                        if (response.body() != null && response.body().size() > 0) {
                            response.body().get(0).save();
                            // This contains check drops the reply if clearImageUrlListener ran
                            // while the request was in flight.
                            if (imageUrlListeners != null && imageUrlListeners.contains(listener)) {
                                listener.showImage(response.body().get(0).getValue() + image);
                            }
                        } else {
                            if (imageUrlListeners != null && imageUrlListeners.contains(listener)) {
                                listener.onImageError(null);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<ImageUrlModel>> call, Throwable t) {
                    if (imageUrlListeners != null && imageUrlListeners.contains(listener)) {
                        listener.onImageError(t);
                    }
                }
            });
        } else {
            // On a cache hit the base value is put in front of the image path, so a stored value
            // "base/" and image "poster.jpg" give "base/poster.jpg". This path does not consult
            // the listener list.
            listener.showImage(imageUrl.getValue() + image);
        }
    }

    /**
     * Searches movies within one genre. The query is reduced to ASCII letters, digits and spaces:
     * NFD splits accented letters so their accent marks are removed. For example, "Café  Noir!"
     * becomes "Cafe  Noir", then "Cafe Noir" once the double space is collapsed. A query that
     * empties out, such as "!!!", sends nothing and just hides the spinner.
     */
    public void searchVideos(String userId, String query, int genreId) {

        if (isConnected()) {
            getView().showLoading();
            String result = Normalizer.normalize(query, Normalizer.Form.NFD)
                    .replaceAll("[^a-zA-Z0-9 ]", "").replace("  ", " ").trim();
            if (result.length() > 0) {
                searchApi.searchVideosByGenre(result, userId, genreId)
                        .enqueue(new Callback<List<VodMovieModel>>() {
                            @Override
                            public void onResponse(Call<List<VodMovieModel>> call,
                                                   Response<List<VodMovieModel>> response) {
                                getView().hideLoading();
                                Log.d("RESPONSE", "response: " + response.body());

                                if (response != null && response.body() != null) {
                                    getView().hideOfflineError();
                                    getView().onMoviesFetched(response.body());
                                }
                            }

                            @Override
                            public void onFailure(Call<List<VodMovieModel>> call, Throwable t) {
                                getView().hideLoading();
                            }
                        });
            } else {
                getView().hideLoading();
            }
        } else {
            getView().showOfflineError();
        }
    }

    /**
     * Global search whose results are mapped into VodModel rows for onVideoSearched. The query is
     * normalized as in searchVideos, but runs of spaces are kept, so "Café  Noir" is sent as "Cafe
     * Noir".
     */
    public void fetchSearchResults(String userId, String query) {

        if (isConnected()) {
            getView().showLoading();
            String result = Normalizer.normalize(query, Normalizer.Form.NFD)
                    .replaceAll("[^a-zA-Z0-9 ]", "").trim();
            if (result.length() > 0) {
                searchApi.searchNew(userId, result)
                        .enqueue(new Callback<ApiListResponse<NewReleaseModel>>() {
                            @Override
                            public void onResponse(Call<ApiListResponse<NewReleaseModel>> call, Response<ApiListResponse<NewReleaseModel>> response) {
                                // The list is built before the body check, so a missing body still
                                // reaches onVideoSearched as an empty list and the view always
                                // learns the search finished.
                                List<VodModel> videos = new ArrayList<>();
                                getView().hideLoading();
                                if (response.body() != null) {
                                    for (NewReleaseModel newRelease : response.body().getResponse()) {
                                        String image;
                                        // Falls back to the thumbnail when the image is null or
                                        // empty.
                                        if (newRelease.getImage() != null && newRelease.getImage().length() > 0) {
                                            image = newRelease.getImage();
                                        } else {
                                            image = newRelease.getThumbnail();
                                        }
                                        VodModel model = new VodModel();
                                        model.setTitle(newRelease.getTitle());
                                        model.setId(newRelease.getId());
                                        // Content type "vod" becomes the action type "video"; any
                                        // other type is passed on unchanged.
                                        if (newRelease.getContenttype().equals("vod")) {
                                            model.setActionType("video");
                                        } else {
                                            model.setActionType(newRelease.getContenttype());
                                        }
                                        model.setDescription(newRelease.getDescription());
                                        model.setImage(image);
                                        model.setAction("Watch");
                                        videos.add(model);
                                    }
                                }
                                getView().onVideoSearched(videos);
                            }

                            @Override
                            public void onFailure(Call<ApiListResponse<NewReleaseModel>> call, Throwable t) {
                                // The error is reported before the spinner is hidden; in this case
                                // the view gets no onVideoSearched call.
                                getView().onError(t);
                                getView().hideLoading();
                            }
                        });
            } else {
                getView().hideLoading();
            }
        } else {
            getView().showOfflineError();
        }
    }
}
