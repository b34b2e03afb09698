/*
 * Drives the linear TV channel screen: it loads channel lists, favorites, restriction messages and
 * image URLs, and pushes the results or errors to the attached TvLinearView. Each public method
 * first checks connectivity through isConnected. When online it enqueues an asynchronous Retrofit
 * call and reports from the callback; when offline it either reads DBFlow tables that earlier
 * successful responses filled or reports an error. List loads wrap their work in onLoad and
 * onFinish, so the indicator picked by the first-load flag is shown and later hidden on every
 * success, error and offline path. Because the Mosby null-object base presenter supplies getView,
 * view calls made while no view is attached go to a no-op object and do not throw.
 */
package tv.garrafen.ferrari.screens.tv.linear;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ChannelFavorite;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.ChannelModel_Table;
import tv.garrafen.ferrari.data.model.ImageUrlModel;
import tv.garrafen.ferrari.data.model.ImageUrlModel_Table;
import tv.garrafen.ferrari.data.model.SpielModel;
import tv.garrafen.ferrari.data.model.SpielModel_Table;
import tv.garrafen.ferrari.listener.FavoriteListener;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.GarrafenUserApi;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SpielApi;
import tv.garrafen.ferrari.network.api.UserAccountApi;
import tv.garrafen.ferrari.network.response.favorite.AddToFavoriteResponse;
import tv.garrafen.ferrari.network.response.favorite.RemoveFromFavoriteResponse;
import tv.garrafen.ferrari.network.response.last_viewed.LastViewedChannel;
import tv.garrafen.ferrari.screens.tv.FetchImagePresenter;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class TvLinearPresenter extends MvpNullObjectBasePresenter<TvLinearView>
    implements FetchImagePresenter {

    /**
     * Taken from the runtime class, so a subclass logs under its own simple name.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Set once by the constructor, which the module factory calls, and never reassigned.
     */
    private final ChannelApi channelApi;
    private final SpielApi spielApi;
    private final ImageApi imageApi;
    private final GarrafenUserApi garrafenUserApi;
    private final UserAccountApi userAccountApi;
    private final AppPreferences appPreferences;
    private final ConnectivityManager connectivityManager;

    public TvLinearPresenter(ChannelApi channelApi, SpielApi spielApi, ImageApi imageApi,
                             GarrafenUserApi garrafenUserApi, UserAccountApi userAccountApi,
                             AppPreferences appPreferences, ConnectivityManager connectivityManager) {
        this.channelApi = channelApi;
        this.spielApi = spielApi;
        this.imageApi = imageApi;
        this.garrafenUserApi = garrafenUserApi;
        this.userAccountApi = userAccountApi;
        this.appPreferences = appPreferences;
        this.connectivityManager = connectivityManager;
    }

    /**
     * Loads the full channel list, writing it to the local cache when online and reading that
     * cache when offline.
     */
    void fetchTvList(boolean isFirstLoad) {
        Log.d(TAG, "fetchtvlist - show tv list");
        onLoad(isFirstLoad);
        if (isConnected()) {
            getView().hideOfflineError();
            // A null appPreferences or a logged-out user selects the parameterless endpoint; only
            // a logged-in user's id is sent.
            Call<List<ChannelModel>> channelCall
                    = (appPreferences != null && appPreferences.hasLoggedIn())
                    ? channelApi.fetchChannel(appPreferences.currentUserId())
                    : channelApi.fetchChannel();
            channelCall.enqueue(new Callback<List<ChannelModel>>() {
                @Override
                public void onResponse(Call<List<ChannelModel>> call,
                                       Response<List<ChannelModel>> response) {
                    if (response.body() != null) {
                        // The cached channel table is wiped and rewritten with the new list, so
                        // the offline branches here and in fetchFavoriteList see exactly the last
                        // list the server returned. A null body leaves the cache as it was.
                        Delete.table(ChannelModel.class);
                        for (ChannelModel channelModel : response.body()) {
                            channelModel.save();
                        }
                        getView().showTvList(response.body());
                    } else {
                        getView().onError(null);
                    }
                    // Runs after both the success and the error branch so the indicator started by
                    // onLoad is always hidden.
                    onFinish(isFirstLoad);
                }

                @Override
                public void onFailure(Call<List<ChannelModel>> call, Throwable t) {
                    getView().onError(t);
                    onFinish(isFirstLoad);
                }
            });
        } else {
            getView().showOfflineError();
            // Shows whatever the last successful fetch saved; an empty table produces an empty
            // list on screen, not an error.
            List<ChannelModel> channels = new Select()
                    .from(ChannelModel.class)
                    .queryList();
            getView().showTvList(channels);
            onFinish(isFirstLoad);
        }
    }

    /**
     * Category lists are never cached: online results go straight to the view without touching the
     * channel table, and offline only reports an error.
     */
    public void fetchTvListByCategory(int categoryID, boolean isfirstload) {
        onLoad(isfirstload);
        Log.d(TAG, "fetchTvListByCategory - show tv list");
        if (isConnected()) {
            getView().hideOfflineError();
            // Guests are sent the literal id "none" in place of whatever currentUserId returns.
            String userId = appPreferences.currentUserId();
            if (!appPreferences.hasLoggedIn()) {
                userId = "none";
            }
            channelApi.fetchChannelsByCategory(userId, categoryID).enqueue(new Callback<List<ChannelModel>>() {
                @Override
                public void onResponse(Call<List<ChannelModel>> call,
                                       Response<List<ChannelModel>> response) {
                    if (response.body() != null) {
                        getView().showTvList(response.body());
                    } else {
                        getView().onError(null);
                    }
                    onFinish(isfirstload);
                }

                @Override
                public void onFailure(Call<List<ChannelModel>> call, Throwable t) {
                    getView().onError(t);
                    onFinish(isfirstload);
                }
            });
        } else {
            getView().showOfflineError();
            getView().onError(null);
            onFinish(isfirstload);
        }
    }

    /**
     * Favorites come from the same user channel endpoint as fetchTvList, filtered by each
     * channel's favorite flag, so no separate favorites endpoint is called.
     */
    public void fetchFavoriteList(boolean isfirstload) {
        onLoad(isfirstload);
        Log.d(TAG, "fetchFavoriteList - show tv list");
        // Guests get the guest error without any request; onFinish runs first so the indicator
        // opened by onLoad is closed.
        if (!appPreferences.hasLoggedIn()) {
            onFinish(isfirstload);
            getView().showGuestError();
        } else {
            if (isConnected()) {
                getView().hideOfflineError();
                Call<List<ChannelModel>> channelCall = channelApi.fetchChannel(appPreferences
                        .currentUserId());
                channelCall.enqueue(new Callback<List<ChannelModel>>() {
                    @Override
                    public void onResponse(Call<List<ChannelModel>> call,
                                           Response<List<ChannelModel>> response) {
                        if (response.body() != null) {
                            // The same cache refresh as fetchTvList stores every channel, not only
                            // favorites. For example, 10 returned channels with 3 flagged favorite
                            // leads to 10 saved rows and 3 shown.
                            Delete.table(ChannelModel.class);
                            for (ChannelModel channelModel : response.body()) {
                                channelModel.save();
                            }
                            List<ChannelModel> channelModelList = new ArrayList<ChannelModel>();
                            for (ChannelModel channelModel : response.body()) {
                                if (channelModel.getIsfavorite()) {
                                    channelModelList.add(channelModel);
                                }
                            }
                            getView().showTvList(channelModelList);
                        } else {
                            getView().onError(null);
                        }
                        onFinish(isfirstload);
                    }

                    @Override
                    public void onFailure(Call<List<ChannelModel>> call, Throwable t) {
                        getView().onError(t);
                        onFinish(isfirstload);
                    }
                });
            } else {
                getView().showOfflineError();
                // The offline path reads only the cached rows whose isfavorite column is true.
                List<ChannelModel> channels = new Select()
                        .from(ChannelModel.class)
                        .where(ChannelModel_Table.isfavorite.eq(true))
                        .queryList();
                getView().showTvList(channels);
                onFinish(isfirstload);
            }
        }
    }

    /**
     * Shows the restriction message for a spiel number, reading the local cache first and going to
     * the network only on a miss. The offline banner is updated before the lookup, whatever the
     * cache holds.
     */
    public void getSpiel(int spielno) {
        if (isConnected()) {
            getView().hideOfflineError();
        } else {
            getView().showOfflineError();
        }

        // The spielno column is compared as text, so the int is turned into its decimal form
        // first, e.g. 7 becomes "7".
        SpielModel spiel = new Select()
                .from(SpielModel.class)
                .where(SpielModel_Table.spielno.eq("" + spielno))
                .querySingle();

        // On a cache miss an online call fetches the spiel and saves it so later calls are
        // answered from the cache; an offline miss ends in onError(null).
        if (spiel == null) {
            if (isConnected()) {
                spielApi.getSpiel(spielno).enqueue(new Callback<SpielModel>() {
                    @Override
                    public void onResponse(Call<SpielModel> call, Response<SpielModel> response) {
                        if (response.body() != null) {
                            response.body().save();
                            // Even a successful reply ends in showRestrictionError, because the
                            // spiel's message is the text to show; a null body falls back to a
                            // fixed message.
                            getView().showRestrictionError((response.body().getMessage()));
                        } else {
                            getView().showRestrictionError("Sorry, you are not allowed to access this channel.");
                        }
                    }

                    @Override
                    public void onFailure(Call<SpielModel> call, Throwable t) {
                        getView().onError(t);
                    }
                });
            } else {
                getView().onError(null);
            }
        } else {
            getView().showRestrictionError(spiel.getMessage());
        }
    }

    /**
     * Results go to the passed listener, not the view; the view is used only for the offline
     * banner.
     */
    @Override
    public void getImageUrl(String key, String imgurl, ImageUrlListener imageUrlListener) {
        if (isConnected()) {
            getView().hideOfflineError();
        } else {
            getView().showOfflineError();
        }

        // The image base URL is cached under the key. On a miss only the first returned
        // entry is saved and used, and an empty list counts as an error.
        ImageUrlModel imagemodel = new Select()
                .from(ImageUrlModel.class)
                .where(ImageUrlModel_Table.key.eq(key))
                .querySingle();

        if (imagemodel == null) {
            if (isConnected()) {
                imageApi.getPhotoUrl(key).enqueue(new Callback<List<ImageUrlModel>>() {
                    @Override
                    public void onResponse(Call<List<ImageUrlModel>> call, Response<List<ImageUrlModel>> response) {
                        if (response.body() != null && response.body().size() > 0) {
                            response.body().get(0).save();
                            // The URL is plain concatenation with no separator added: a cached
                            // base "B/" and imgurl "logo.png" give "B/logo.png", the same as the
                            // cache-hit path below.
                            imageUrlListener.showImage(response.body().get(0).getValue() + imgurl);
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
                imageUrlListener.onImageError(null);
            }
        } else {
            imageUrlListener.showImage(imagemodel.getValue() + imgurl);
        }
    }

    /**
     * On a transport failure the channel's favorite flag is set to false and saved. A reply with a
     * null body or any other title only calls the listener's onError and leaves the model as it
     * is.
     */
    public void addToFavorite(final ChannelModel channelModel, ChannelFavorite channelFavorite, final FavoriteListener favoriteListener) {
        if (isConnected()) {
            getView().hideOfflineError();
            channelApi.addToFavorite(channelFavorite).enqueue(new Callback<AddToFavoriteResponse>() {
                @Override
                public void onResponse(Call<AddToFavoriteResponse> call,
                                       Response<AddToFavoriteResponse> response) {
                    if (response.body() != null
                            && response.body().getSpieltitle().equalsIgnoreCase("Successful")) {
                        favoriteListener.onSuccess("You have successfully added this channel to your favorite list");
                    } else {
                        favoriteListener.onError(null);
                    }
                }

                @Override
                public void onFailure(Call<AddToFavoriteResponse> call, Throwable t) {
                    channelModel.setIsFavorite(false);
                    channelModel.save();
                    favoriteListener.onError(t);
                }
            });
        } else {
            // Offline adds send no request, and the listener sets the flag back.
            getView().showOfflineError();
            favoriteListener.onError(null);
        }
    }

    /**
     * Counterpart of addToFavorite: a transport failure sets the flag back to true and saves it,
     * and success means the result equals "Success!" with case ignored.
     */
    public void removeFromFavorite(final ChannelModel channelModel, ChannelFavorite channelFavorite,
                                   final FavoriteListener favoriteListener) {
        if (isConnected()) {
            getView().hideOfflineError();
            channelApi.removeFromFavorite(channelFavorite).enqueue(new Callback<RemoveFromFavoriteResponse>() {
                @Override
                public void onResponse(Call<RemoveFromFavoriteResponse> call,
                                       Response<RemoveFromFavoriteResponse> response) {
                    if (response.body() != null
                            && response.body().getResult().equalsIgnoreCase("Success!")) {
                        favoriteListener.onSuccess("You have successfully removed this channel from your favorite list");
                    } else {
                        favoriteListener.onError(null);
                    }
                }

                @Override
                public void onFailure(Call<RemoveFromFavoriteResponse> call, Throwable t) {
                    channelModel.setIsFavorite(true);
                    channelModel.save();
                    favoriteListener.onError(t);
                }
            });
        } else {
            getView().showOfflineError();
            favoriteListener.onError(null);
        }
    }

    /**
     * Reports the channel last viewed and does nothing when offline. It never updates the view and
     * uses currentUserId without checking login.
     */
    public void saveLastChannel(ChannelModel channelModel) {
        if (!isConnected()) return;
        ChannelFavorite favorite = new ChannelFavorite.Builder()
                .channelid(channelModel.getChannelId())
                .userid(appPreferences.currentUserId())
                .build();
        channelApi.saveLastChannel(favorite).enqueue(new Callback<LastViewedChannel>() {
            @Override
            public void onResponse(Call<LastViewedChannel> call,
                                   Response<LastViewedChannel> response) {
                if (response.body() != null) {
                    // A reply is only logged, and the empty onFailure drops errors silently.
                    Log.d("SAVE_CHANNEL", "Last channel (POST) " + response.body().getChannelid());
                }
            }

            @Override
            public void onFailure(Call<LastViewedChannel> call, Throwable t) { }
        });
    }

    /**
     * Counts as connected only if an active network exists and reports itself connected; a null
     * active network means offline.
     */
    private boolean isConnected() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Must get the same flag that was passed to onLoad, or the shown indicator stays visible while
     * the other one is hidden.
     */
    private void onFinish(boolean isfirstload) {
        if (isfirstload) {
            getView().hideLoading();
        } else {
            getView().hideRefreshLoading();
        }
    }

    /**
     * true selects the first-load indicator and false selects the refresh indicator.
     */
    private void onLoad(boolean isfirstload) {
        if (isfirstload) {
            getView().showLoading();
        } else {
            getView().showRefreshLoading();
        }
    }
}
