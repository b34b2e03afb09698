/*
 * Loads the current user's favorite channels from the server and caches them in the local DBFlow
 * database. When the device is offline it shows the cached channels instead. Adding or removing a
 * favorite sends the change to the server and reports the result to a FavoriteListener passed with
 * each call, not to the view. Image URLs are built by putting a per-key prefix in front of a
 * relative path; the prefix is read from the database or fetched and stored on a miss. Each public
 * method checks connectivity first and shows or hides the view's offline error. The base presenter
 * supplies a do-nothing view while none is attached, so the async callbacks call getView() without
 * null checks.
 */
package tv.garrafen.ferrari.screens.channel.favorites;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ChannelFavorite;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.ImageUrlModel;
import tv.garrafen.ferrari.data.model.ImageUrlModel_Table;
import tv.garrafen.ferrari.listener.FavoriteListener;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.response.favorite.AddToFavoriteResponse;
import tv.garrafen.ferrari.network.response.favorite.RemoveFromFavoriteResponse;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class FavoritesPresenter extends MvpNullObjectBasePresenter<FavoritesView> {
    private final ChannelApi channelApi;
    private final ImageApi imageApi;
    private final AppPreferences appPreferences;
    private final ConnectivityManager connectivityManager;

    public FavoritesPresenter(ChannelApi channelApi, ImageApi imageApi, AppPreferences appPreferences,
                              ConnectivityManager connectivityManager) {
        this.channelApi = channelApi;
        this.imageApi = imageApi;
        this.appPreferences = appPreferences;
        this.connectivityManager = connectivityManager;
    }

    /**
     * isFirstLoad picks the spinner style: full loading when true, pull-to-refresh when false.
     * Every path calls onFinish with the same flag: the not-logged-in return, a server reply, a
     * failure and the offline branch.
     */
    public void fetchFavorites(final boolean isFirstLoad) {
        onLoad(isFirstLoad);

        // The channel request is keyed by currentUserId, so without a login no request is made and
        // only the not-logged-in state is shown.
        if (!appPreferences.hasLoggedIn()) {
            onFinish(isFirstLoad);
            getView().showNotLoggedInState();
            return;
        }

        if (isConnected()) {
            getView().hideOfflineError();

            channelApi.fetchChannel(appPreferences.currentUserId())
                    .enqueue(new Callback<List<ChannelModel>>() {
                        @Override
                        public void onResponse(Call<List<ChannelModel>> call,
                                               Response<List<ChannelModel>> response) {

                            // The cached channels are replaced only when the response has a body,
                            // so later offline loads still find them.
                            if (response.body() != null) {
                                // Clearing the table before saving means the cache afterwards
                                // holds exactly the channels in this response, dropping any the
                                // server no longer returns.
                                Delete.table(ChannelModel.class);
                                for (ChannelModel model: response.body()) {
                                    model.save();
                                }

                                getView().showFavoriteList(response.body());
                            } else {
                                getView().onError("No response from server");
                            }

                            onFinish(isFirstLoad);
                        }

                        @Override
                        public void onFailure(Call<List<ChannelModel>> call, Throwable t) {
                            // Transport failures go to the view as a Throwable; an empty body goes
                            // as a plain message above.
                            getView().onError(t);
                            onFinish(isFirstLoad);
                        }
                    });
        } else {
            getView().showOfflineError();

            // The offline branch shows whatever the last successful fetch saved, with no request
            // made.
            List<ChannelModel> channelModels = new Select().from(ChannelModel.class).queryList();

            getView().showFavoriteList(channelModels);
            onFinish(isFirstLoad);
        }

    }

    /**
     * Only onFailure changes channelModel: it sets isFavorite back to false and saves it locally.
     */
    public void addToFavorite(final ChannelModel channelModel, final ChannelFavorite channelFavorite,
                              final FavoriteListener listener) {
        if (isConnected()) {
            getView().hideOfflineError();

            channelApi.addToFavorite(channelFavorite)
                    .enqueue(new Callback<AddToFavoriteResponse>() {
                        @Override
                        public void onResponse(Call<AddToFavoriteResponse> call,
                                               Response<AddToFavoriteResponse> response) {
                            // Success needs a body whose spieltitle equals "Successful" ignoring
                            // case, so "SUCCESSFUL" passes. Any other title, or no body, calls
                            // onError(null).
                            if (response.body() != null
                                    && response.body().getSpieltitle().equalsIgnoreCase("Successful")) {
                                listener.onSuccess("You have successfully added this channel to "
                                        + "your favorite list");
                            } else {
                                listener.onError(null);
                            }
                        }

                        @Override
                        public void onFailure(Call<AddToFavoriteResponse> call, Throwable t) {
                            channelModel.setIsFavorite(false);
                            channelModel.save();

                            listener.onError(t);
                        }
                    });
        } else {
            getView().showOfflineError();
            // When offline, no request is sent and the listener gets a null error right away.
            listener.onError(null);
        }
    }

    /**
     * Works like addToFavorite. On a transport failure it sets isFavorite back to true and saves
     * it.
     */
    public void removeFromFavorite(final ChannelModel channelModel, final ChannelFavorite channelFavorite,
                                   final FavoriteListener listener) {
        if (isConnected()) {
            getView().hideOfflineError();

            channelApi.removeFromFavorite(channelFavorite)
                    .enqueue(new Callback<RemoveFromFavoriteResponse>() {
                        @Override
                        public void onResponse(Call<RemoveFromFavoriteResponse> call,
                                               Response<RemoveFromFavoriteResponse> response) {
                            // The success text differs from the add case: result must equal
                            // "Success!" (with the exclamation mark), ignoring case.
                            if (response.body() != null
                                    && response.body().getResult().equalsIgnoreCase("Success!")) {
                                listener.onSuccess("You have successfully removed this channel from "
                                        + "your favorite list");
                            } else {
                                listener.onError(null);
                            }
                        }

                        @Override
                        public void onFailure(Call<RemoveFromFavoriteResponse> call, Throwable t) {
                            channelModel.setIsFavorite(true);
                            channelModel.save();

                            listener.onError(t);
                        }
                    });
        } else {
            getView().showOfflineError();
            listener.onError(null);
        }
    }

    //handle on loading view
    private void onFinish(final boolean isFirstLoad) {
        // Must get the same flag as the matching onLoad call, or the other spinner is hidden and
        // the visible one stays.
        if (isFirstLoad) {
            getView().hideLoading();
        } else {
            getView().hideRefreshLoading();
        }
    }

    private void onLoad(final boolean isFirstLoad) {
        if (isFirstLoad) {
            getView().showLoading();
        } else {
            getView().showRefreshLoading();
        }
    }

    /**
     * Builds the full URL as the stored value for key followed by imageUrl. For example, a value
     * "base/" and imageUrl "a.png" give "base/a.png".
     */
    public void getImageUrl(final String key, final String imageUrl, final ImageUrlListener listener) {
        // The offline banner is set here even though a cached prefix below can still load the
        // image without network.
        if (isConnected()) {
            getView().hideOfflineError();
        } else {
            getView().showOfflineError();
        }

        ImageUrlModel imageUrlModel = new Select()
                .from(ImageUrlModel.class)
                .where(ImageUrlModel_Table.key.eq(key))
                .querySingle();

        // The network is tried only on a cache miss. Offline with no cached row ends in
        // onImageError(null).
        if (imageUrlModel == null) {
            if (isConnected()) {
                imageApi.getPhotoUrl(key)
                        .enqueue(new Callback<List<ImageUrlModel>>() {
                            @Override
                            public void onResponse(Call<List<ImageUrlModel>> call,
                                                   Response<List<ImageUrlModel>> response) {
                                // Only the first returned model is saved and used. A missing or
                                // empty list counts as an error.
                                if (response.body() != null && response.body().size() > 0) {
                                    response.body().get(0).save();
                                    listener.showImage(response.body().get(0).getValue() + imageUrl);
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
                listener.onImageError(null);
            }
        } else {
            // Cache hit: the listener is called synchronously, with no request, whether online or
            // not.
            listener.showImage(imageUrlModel.getValue() + imageUrl);
        }
    }

    /**
     * getActiveNetworkInfo returns null when no network is active, which counts as offline here.
     */
    private boolean isConnected() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
