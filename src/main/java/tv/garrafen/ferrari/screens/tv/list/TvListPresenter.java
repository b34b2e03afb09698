/*
 * Presents the TV channel screens. It loads channel lists, favorites, schedules, reminders, spiel
 * messages, image base URLs and early warnings through Retrofit calls, then hands each result to a
 * TvListView. Many requests first check isConnected and toggle the offline banner. Online results
 * are stored with DBFlow and read back from the local tables when the device is offline. The full,
 * free and premium lists and the favorites fetch all write the same ChannelModel table, so an
 * offline read gets whichever list was saved last. Results return through getView(), which the
 * Mosby null-object base still supplies after the view detaches, so late callbacks do not hit a
 * null view.
 */
package tv.garrafen.ferrari.screens.tv.list;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.common.util.DateUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ChannelFavorite;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.ChannelModel_Table;
import tv.garrafen.ferrari.data.model.ChannelSchedModel;
import tv.garrafen.ferrari.data.model.EarlyWarning;
import tv.garrafen.ferrari.data.model.ImageUrlModel;
import tv.garrafen.ferrari.data.model.ImageUrlModel_Table;
import tv.garrafen.ferrari.data.model.ReminderModel;
import tv.garrafen.ferrari.data.model.ReminderModel_Table;
import tv.garrafen.ferrari.data.model.ReminderRemoveResponseModel;
import tv.garrafen.ferrari.data.model.ReminderResponseModel;
import tv.garrafen.ferrari.data.model.SpielModel;
import tv.garrafen.ferrari.data.model.SpielModel_Table;
import tv.garrafen.ferrari.data.model.SpotlightModel;
import tv.garrafen.ferrari.data.model.UserAccessModel;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.GarrafenUserApi;
import tv.garrafen.ferrari.network.api.EpgApi;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SpielApi;
import tv.garrafen.ferrari.network.api.UserAccountApi;
import tv.garrafen.ferrari.network.response.favorite.AddToFavoriteResponse;
import tv.garrafen.ferrari.network.response.favorite.RemoveFromFavoriteResponse;
import tv.garrafen.ferrari.network.response.last_viewed.LastViewedChannel;
import tv.garrafen.ferrari.screens.tv.FetchImagePresenter;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

/**
 * Implements FetchImagePresenter so that image loaders can request URLs through getImageUrl, which
 * reports to the passed listener rather than to the view.
 */
public class TvListPresenter extends MvpNullObjectBasePresenter<TvListView>
        implements FetchImagePresenter {

    private final ChannelApi channelApi;

    private final SpielApi spielApi;

    private final ImageApi imageApi;

    private final AppPreferences appPreferences;

    private final GarrafenUserApi garrafenUserApi;

    private final UserAccountApi userAccountApi;

    private final ConnectivityManager connectivityManager;

    private final EpgApi epgApi;

    /**
     * Log tag built from the runtime class's simple name. For this class it is "TvListPresenter".
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Every dependency is injected once and kept in a final field. Only the three channel-list
     * fetches guard appPreferences against null; every other method calls it directly.
     */
    public TvListPresenter(ChannelApi channelApi,
                           SpielApi spielApi,
                           ImageApi imageApi,
                           GarrafenUserApi garrafenUserApi,
                           UserAccountApi userAccountApi,
                           EpgApi epgApi,
                           AppPreferences appPreferences,
                           ConnectivityManager connectivityManager) {

        this.channelApi = channelApi;
        this.spielApi = spielApi;
        this.imageApi = imageApi;
        this.garrafenUserApi = garrafenUserApi;
        this.userAccountApi = userAccountApi;
        this.appPreferences = appPreferences;
        this.connectivityManager = connectivityManager;
        this.epgApi = epgApi;
    }


    /**
     * Loads all channels for the signed-in user. It uses "guest" when nobody has logged in or
     * appPreferences is null. Online, the response replaces the cached channel table and goes to
     * onTvListFetched. Offline, it shows the banner and delivers whatever the table holds, which
     * may be empty or another list's channels.
     */
    public void fetchTvList() {
        Log.d(TAG, "fetchtvlist - show tv list");

        if (isConnected()) {
            getView().hideOfflineError();

            //use guest as default user id
            Call<List<ChannelModel>> channels =
                    appPreferences != null
                    && appPreferences.hasLoggedIn()
                    ? channelApi.fetchChannel(appPreferences.currentUserId())
                    : channelApi.fetchChannel("guest");

            channels.enqueue(new Callback<List<ChannelModel>>() {
                @Override
                 public void onResponse(Call<List<ChannelModel>> call,
                                        Response<List<ChannelModel>> response) {

                    // The cached channel table is cleared only once a body has come. A null
                    // response or null body keeps it, so the offline branch still has it to show.
                    if (response == null) return;

                    List<ChannelModel> body = response.body();

                    if (body == null) return;

                    // Clearing the table before saving makes it mirror this response exactly.
                    // Without the clear, a channel the server dropped would stay in the offline
                    // list.
                    Delete.table(ChannelModel.class);

                    if (response.body() != null) {
                        // save to db
                        for (ChannelModel channel: body) {
                            channel.save();
                        }

                        getView().onTvListFetched(response.body());

                    } else {
                        getView().onError(null);
                    }


                }

                @Override
                public void onFailure(Call<List<ChannelModel>> call, Throwable t) {
                    // A transport failure leaves the cached table untouched and passes the
                    // throwable to the view.
                    getView().onError(t);
                }
            });

        } else {
            getView().showOfflineError();
            // Offline fallback: reads every cached ChannelModel row without a filter, so it
            // returns whichever list was stored last.
            List<ChannelModel> chn = new Select().from(ChannelModel.class).queryList();
            getView().onTvListFetched(chn);
        }


    }

    /**
     * Same flow as fetchTvList, but it calls fetchFreeChannel and sends online results to
     * onTvFreeListFetched. The offline branch still sends cached rows to onTvListFetched.
     */
    public void fetchFreeTvList() {
        Log.d(TAG, "fetchtvlist - show tv list");

        if (isConnected()) {
            getView().hideOfflineError();

            //use guest as default user id
            Call<List<ChannelModel>> channels =
                    appPreferences != null
                            && appPreferences.hasLoggedIn()
                            ? channelApi.fetchFreeChannel(appPreferences.currentUserId())
                            : channelApi.fetchFreeChannel("guest");

            channels.enqueue(new Callback<List<ChannelModel>>() {
                @Override
                public void onResponse(Call<List<ChannelModel>> call,
                                       Response<List<ChannelModel>> response) {

                    // Same ordering as fetchTvList: the cache is wiped only once a body has come,
                    // so a null body keeps the stored channels.
                    if (response == null) return;

                    List<ChannelModel> body = response.body();

                    if (body == null) return;

                    // The free list overwrites the shared channel table. For example, if the full
                    // list stored 40 channels and this call returns 10, a later offline read shows
                    // only those 10.
                    Delete.table(ChannelModel.class);

                    if (response.body() != null) {
                        // save to db
                        for (ChannelModel channel: body) {
                            channel.save();
                        }

                        getView().onTvFreeListFetched(response.body());

                    } else {
                        getView().onError(null);
                    }


                }

                @Override
                public void onFailure(Call<List<ChannelModel>> call, Throwable t) {
                    getView().onError(t);
                }
            });

        } else {
            getView().showOfflineError();
            List<ChannelModel> chn = new Select().from(ChannelModel.class).queryList();
            getView().onTvListFetched(chn);
        }


    }

    /**
     * Same flow as fetchTvList, but it calls fetchPremiumChannel and sends online results to
     * onTvPremiumListFetched. Offline, cached rows go to onTvListFetched.
     */
    public void fetchPremiumTvList() {
        Log.d(TAG, "fetchtvlist - show tv list");

        if (isConnected()) {
            getView().hideOfflineError();

            //use guest as default user id
            Call<List<ChannelModel>> channels =
                    appPreferences != null
                            && appPreferences.hasLoggedIn()
                            ? channelApi.fetchPremiumChannel(appPreferences.currentUserId())
                            : channelApi.fetchPremiumChannel("guest");

            channels.enqueue(new Callback<List<ChannelModel>>() {
                @Override
                public void onResponse(Call<List<ChannelModel>> call,
                                       Response<List<ChannelModel>> response) {

                    // Same ordering as fetchTvList: the cache is wiped only once a body has come,
                    // so a null body keeps the stored channels.
                    if (response == null) return;

                    List<ChannelModel> body = response.body();

                    if (body == null) return;

                    // Premium results also replace the shared table, which removes any full or
                    // free list stored earlier.
                    Delete.table(ChannelModel.class);

                    if (response.body() != null) {
                        // save to db
                        for (ChannelModel channel: body) {
                            channel.save();
                        }

                        getView().onTvPremiumListFetched(response.body());

                    } else {
                        getView().onError(null);
                    }


                }

                @Override
                public void onFailure(Call<List<ChannelModel>> call, Throwable t) {
                    getView().onError(t);
                }
            });

        } else {
            getView().showOfflineError();
            List<ChannelModel> chn = new Select().from(ChannelModel.class).queryList();
            getView().onTvListFetched(chn);
        }


    }

    /**
     * Reads only the local table. It makes no network call and does not touch the offline banner,
     * so it shows the last saved list, or an empty one before any fetch.
     */
    public void fetchSavedTvList() {
        Log.d(TAG, "fetchtvlist - show tv list");
        List<ChannelModel> chn = new Select().from(ChannelModel.class).queryList();
        getView().onTvListFetched(chn);
    }

    /**
     * Fetches one category's channels. Guests are sent as "none", not the "guest" used by the list
     * fetches. Results are not cached, so when offline it shows the banner and also calls
     * onError(null).
     */
    void fetchTvListByCategory(int categoryId) {

        Log.d(TAG, "fetchTvListByCategory - show tv list");

        if (isConnected()) {
            getView().hideOfflineError();

            String userId = appPreferences.currentUserId();

            if (!appPreferences.hasLoggedIn()) {
                userId = "none";
            }

            channelApi.fetchChannelsByCategory(userId, categoryId)
                    .enqueue(new Callback<List<ChannelModel>>() {
                @Override
                public void onResponse(Call<List<ChannelModel>> call,
                                       Response<List<ChannelModel>> response) {

                    // A missing body is reported as onError(null), so the view cannot tell it
                    // apart from the offline case.
                    if (response.body() != null) {
                        getView().onChannelsByCategoryFetched(response.body());
                    } else {
                        getView().onError(null);
                    }
                }

                @Override
                public void onFailure(Call<List<ChannelModel>> call, Throwable t) {
                    getView().onError(t);
                }
            });
        } else {
            getView().showOfflineError();
            getView().onError(null);
        }


    }

    /**
     * Guests get showGuestError and no request is made. Online, it fetches the full channel list
     * from the same endpoint as fetchTvList, replaces the cache with it, and passes on only the
     * favorited channels.
     */
    public void fetchFavoriteList() {

        Log.d(TAG, "fetchFavoriteList - show tv list");

        if (!appPreferences.hasLoggedIn()) {
            getView().showGuestError();
            return;
        }

        if (isConnected()) {
            getView().hideOfflineError();
            channelApi.fetchChannel(appPreferences.currentUserId())
                    .enqueue(new Callback<List<ChannelModel>>() {
                @Override
                public void onResponse(Call<List<ChannelModel>> call,
                                       Response<List<ChannelModel>> response) {
                    // This check runs before the delete, so an empty or failed response keeps the
                    // cached channels available for the offline branch.
                    if (response == null || response.body() == null) {
                        getView().onError(null);
                        return;
                    }
                    // save to db - delete all data
                    Delete.table(ChannelModel.class);
                    List<ChannelModel> body = response.body();
                    if (body == null) return;

                    // All channels are saved, not just the favorites, so the cache holds the full
                    // list afterward, just as after fetchTvList.
                    for (ChannelModel channelModel: body) {
                        channelModel.save();
                    }

                    // Keeps channels whose isfavorite flag is true. For example, 3 flagged
                    // channels out of 40 yield a list of 3.
                    List<ChannelModel> favL = new ArrayList<>();
                    for (ChannelModel channelModel: body) {
                        if (channelModel.getIsfavorite()) {
                            favL.add(channelModel);
                        }
                    }

                    getView().onFavoriteListFetched(favL);
                }

                @Override
                public void onFailure(Call<List<ChannelModel>> call, Throwable t) {
                    getView().onError(t);
                }
            });
        } else {
            getView().showOfflineError();
            // Offline favorites are filtered in the query on the isfavorite column. They go to
            // onChannelsByCategoryFetched rather than onFavoriteListFetched.
            List<ChannelModel> models = new Select().from(ChannelModel.class)
                    .where(ChannelModel_Table.isfavorite.eq(true)).queryList();
            getView().onChannelsByCategoryFetched(models);
        }



    }

    /**
     * Shows the restriction message for a spiel number, taken from the database first and from the
     * API second. The banner is updated before the lookup, whatever the cache holds.
     */
    public void getSpiel(int spielNo) {

        if (isConnected()) {
            getView().hideOfflineError();
        } else {
            getView().showOfflineError();
        }

        // check if item is saved in database
        SpielModel spielModel = new Select()
                .from(SpielModel.class)
                .where(SpielModel_Table.spielno.eq("" + spielNo))
               .querySingle();

        // The stored spielno column is matched as text, so spielNo 7 is compared with "7". When no
        // row exists and the device is offline, the view gets onError(null).
        if (spielModel == null) { // spiel model is not saved in db, load data from api (if connected)
            if (!isConnected()) {
                getView().onError(null);
                return;
            }

            spielApi.getSpiel(spielNo).enqueue(new Callback<SpielModel>() {
                @Override
                public void onResponse(Call<SpielModel> call, Response<SpielModel> response) {
                    if (response == null) return;

                    SpielModel object = response.body();

                    // Saving the fetched spiel lets later calls for the same number be served from
                    // the database, even offline. A missing body falls back to a fixed refusal
                    // message.
                    if (object != null) {
                        object.save();
                        getView().showRestrictionError(object.getMessage());
                    } else {
                        getView().showRestrictionError(
                                "Sorry, you are not allowed to access this channel.");
                    }
                }

                @Override
                public void onFailure(Call<SpielModel> call, Throwable t) {
                    getView().onError(t);
                }
            });


        } else {
            getView().showRestrictionError(spielModel.getMessage());
        }



    }

    /**
     * Resolves an image URL by adding fileName to a base value that is stored per key. A cached
     * key is answered at once without the network. For example, a stored value "base/" and a
     * fileName of "a.png" give "base/a.png".
     */
    @Override
    public void getImageUrl(String key, String fileName, ImageUrlListener listener) {

        if (isConnected()) {
            getView().hideOfflineError();
        }

        // check if item is saved in database
        ImageUrlModel imageUrlModel = new Select()
                .from(ImageUrlModel.class)
                .where(ImageUrlModel_Table.key.eq(key))
                .querySingle();

        if (imageUrlModel == null) { // imageUrl model is not found in db, load data from api (if connected)
            if (!isConnected()) {
                listener.onImageError(null);
                return;
            }

            imageApi.getPhotoUrl(key).enqueue(new Callback<List<ImageUrlModel>>() {
                @Override
                public void onResponse(Call<List<ImageUrlModel>> call,
                                       Response<List<ImageUrlModel>> response) {

                    // Only the first element of the returned list is used and cached. An empty
                    // list counts as an error.
                    if (response != null && response.body() != null && response.body().size() > 0) {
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


        } else {
            listener.showImage(imageUrlModel.getValue() + fileName);
        }



    }

    /**
     * Sends an add-favorite request while showing the refresh spinner. Success is reported only
     * when the response's spieltitle equals "Successful", ignoring case. Any other title just
     * hides the spinner.
     */
    public void addToFavorite(final ChannelModel channelModel,
                              ChannelFavorite favorite,
                              final int position,
                              final boolean isFromPremium) {


        getView().showRefreshLoading();

        if (isConnected()) {
            getView().hideOfflineError();
            channelApi.addToFavorite(favorite).enqueue(new Callback<AddToFavoriteResponse>() {
                @Override
                public void onResponse(Call<AddToFavoriteResponse> call, Response<AddToFavoriteResponse> response) {
                    getView().hideRefreshLoading();

                    if (response == null || response.body() == null) {
                        return;
                    }

                    if (response.body().getSpieltitle().equalsIgnoreCase("Successful")) {
                        // successfully ADDED to favorite
                        // show notification
                        getView().onAddFavoriteSuccess(
                                "You have successfully added this channel to your favorite list",
                                position,
                                isFromPremium);
                    }

                }

                @Override
                public void onFailure(Call<AddToFavoriteResponse> call, Throwable t) {
                    getView().hideRefreshLoading();
                    // On transport failure, the model's favorite flag is set back to false and
                    // saved, so the stored state undoes the add that did not go through.
                    channelModel.setIsFavorite(false);
                    channelModel.save();
                }
            });

        } else {
            getView().hideRefreshLoading();
             getView().showOfflineError();
        }

    }

    /**
     * Mirror of addToFavorite. Success here requires the result field to equal "Success!",
     * ignoring case.
     */
    public void removeFromFavorite(final ChannelModel channelModel,
                                   ChannelFavorite favorite,
                                   final int position,
                                   final boolean isFromPremium) {

        getView().showRefreshLoading();



        if (isConnected()) {
            getView().hideOfflineError();
            channelApi.removeFromFavorite(favorite).enqueue(new Callback<RemoveFromFavoriteResponse>() {
                @Override
                public void onResponse(Call<RemoveFromFavoriteResponse> call, Response<RemoveFromFavoriteResponse> response) {
                    getView().hideRefreshLoading();

                    if (response == null || response.body() == null) {
                        return;
                    }

                    if (response.body().getResult().equalsIgnoreCase("Success!")) {
                        // SUCCESSFULLY removed to favorite
                        // show notification
                        getView().onRemoveFavoriteSuccess(
                                "You have successfully removed this channel from your favorite list",
                                position,
                                isFromPremium);
                    }

                }

                @Override
                public void onFailure(Call<RemoveFromFavoriteResponse> call, Throwable t) {
                    getView().hideRefreshLoading();
                    // On failure, the flag is set back to true and saved, which restores the
                    // favorite the removal was meant to clear.
                    channelModel.setIsFavorite(true);
                    channelModel.save();
                }
            });
        } else {
            getView().hideRefreshLoading();
            getView().showOfflineError();
        }


    }

    /**
     * Reports the channel being watched so the server can return it later through getLastChannel.
     * It does nothing offline. Both callbacks are empty, so neither outcome reaches the view.
     */
    void saveLastChannel(ChannelModel model) {
        if (!isConnected()) return;

        ChannelFavorite channelFavorite = new ChannelFavorite.Builder()
                .channelid(model.getChannelId())
                .userid(appPreferences.currentUserId())
                .build();

        channelApi.saveLastChannel(channelFavorite)
                .enqueue(new Callback<LastViewedChannel>() {
                    @Override
                    public void onResponse(Call<LastViewedChannel> call, Response<LastViewedChannel> response) {

                    }

                    @Override
                    public void onFailure(Call<LastViewedChannel> call, Throwable t) {

                    }
                });
    }

    /**
     * Guests are skipped. When the server returns a channel id, the id is only logged; the view is
     * told through onLastChannelFetched, which takes no channel.
     */
    void getLastChannel() {

        if (!appPreferences.hasLoggedIn()) return;

        channelApi.fetchLastChannel(appPreferences.currentUserId())
                .enqueue(new Callback<LastViewedChannel>() {
                    @Override
                    public void onResponse(Call<LastViewedChannel> call,
                                           Response<LastViewedChannel> response) {

                        if (response == null) return;

                        if (response.body() != null) {
                            if (response.body().getChannelid() != null) {
                                ChannelModel channelModel = new ChannelModel();
                                channelModel.setChannelid(response.body().getChannelid());
                                Log.d("SAVE_CHANNEL", "Last channel (GET) " + channelModel.getChannelId());
                                getView().onLastChannelFetched();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<LastViewedChannel> call, Throwable t) {

                    }
                });
    }

    /**
     * False when there is no active network, or when the active network is not connected.
     */
    public boolean isConnected() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Loads the full programme guide for the given day. The loading indicator is shown here, and
     * every response path renders a list and then hides it.
     */
    public void getSchedules(int day) {
        getView().showLoading();
        String uid = appPreferences.hasLoggedIn() ? appPreferences.currentUserId() : "none";

        epgApi.fullEpg(uid, day).enqueue(new Callback<List<ChannelSchedModel>>() {
            @Override
            public void onResponse(Call<List<ChannelSchedModel>> call, Response<List<ChannelSchedModel>> response) {

                // A null response, a null body and an empty body all render an empty list. This
                // way the screen always replaces its previous shows and never keeps stale ones.
                if (response != null) {
                    if (response.body() != null) {
                        if (response.body().size() > 0) {
                            getView().renderShows(response.body());
                            getView().hideLoading();
                        } else {
                            getView().renderShows(new ArrayList<ChannelSchedModel>());
                            getView().hideLoading();
                        }
                    } else {
                        getView().renderShows(new ArrayList<ChannelSchedModel>());
                        getView().hideLoading();
                    }
                } else {
                    getView().renderShows(new ArrayList<ChannelSchedModel>());
                    getView().hideLoading();
                }



            }

            @Override
            public void onFailure(Call<List<ChannelSchedModel>> call, Throwable t) {
                getView().hideLoading();
                getView().onError(t);
            }
        });
    }

    /**
     * Requests spotlights for the given number of days, using "none" for guests. A successful
     * response leaves the view untouched; only a failure reaches it.
     */
    public void fetchSpotlight(int days) {

        String userId = "none";
        if (appPreferences.hasLoggedIn()) {
            userId = appPreferences.currentUserId();
        }

        channelApi.fetchChannelSpotlights(userId, days)
                .enqueue(new Callback<List<SpotlightModel>>() {
                    @Override
                    public void onResponse(Call<List<SpotlightModel>> call,
                                           Response<List<SpotlightModel>> response) {

                        if (response == null) return;
                        if (response.body() == null) return;

                        int size = response.body().size();

                    }

                    @Override
                    public void onFailure(Call<List<SpotlightModel>> call, Throwable t) {
                        getView().onError(t);
                    }
                });
    }

    /**
     * Builds a reminder from the schedule entry. Both schedule and start time are formatted as
     * yyyy-MM-dd'T'HH:mm:ss, so a 14:30 start ends in "T14:30:00".
     */
    public void addReminder(final int channelId, ChannelSchedModel sched, String channelName) {

        String userId = "none";
        if (appPreferences.hasLoggedIn()) {
            userId = appPreferences.currentUserId();
        }

        final ReminderModel model = new ReminderModel.Builder()
                .withChannelId(channelId)
                .withChannelName(channelName)
                .withEpgid(sched.getId())
                .withUserId(userId)
                .withProgramTitle(sched.getTitle())
                .withSchedule(
                        DateUtil.convertDateToString(
                                sched.getSchedule(),
                                "yyyy-MM-dd'T'HH:mm:ss"))
                .withStartTime(
                        DateUtil.convertDateToString(
                                sched.getSchedule(),
                                "yyyy-MM-dd'T'HH:mm:ss"))
                .build();

        epgApi.addReminder(model).enqueue(new Callback<ReminderResponseModel>() {
            @Override
            public void onResponse(Call<ReminderResponseModel> call, Response<ReminderResponseModel> response) {
                if (response.body() != null) {
                    if (response.body().getSpieltitle() != null) {
                        // The reminder is stored locally only when the title contains
                        // "Successful", case-sensitively. A null title or any other title gives no
                        // callback at all.
                        if (response.body().getSpieltitle().contains("Successful")) {
                            model.save();
                            getView().onReminderAdded(model);
                        }
                    }
                } else {
                    getView().onError(null);
                }
            }

            @Override
            public void onFailure(Call<ReminderResponseModel> call, Throwable t) {
                getView().onError(t);
            }
        });

    }

    /**
     * Asks the server to drop the reminder that matches the channel, the programme and the
     * formatted schedule, using the same fields and format as addReminder.
     */
    public void removeReminder(int channelId, ChannelSchedModel sched) {

        String userId = "none";
        if (appPreferences.hasLoggedIn()) {
            userId = appPreferences.currentUserId();
        }

        ReminderModel model = new ReminderModel.Builder()
                .withChannelId(channelId)
                .withEpgid(sched.getId())
                .withUserId(userId)
                .withProgramTitle(sched.getTitle())
                .withSchedule(
                        DateUtil.convertDateToString(
                                sched.getSchedule(),
                                "yyyy-MM-dd'T'HH:mm:ss"))
                .withStartTime(
                        DateUtil.convertDateToString(
                                sched.getSchedule(),
                                "yyyy-MM-dd'T'HH:mm:ss"))
                .build();

        epgApi.removeReminder(model).enqueue(new Callback<ReminderRemoveResponseModel>() {
            @Override
            public void onResponse(Call<ReminderRemoveResponseModel> call, Response<ReminderRemoveResponseModel> response) {
                if (response.body() != null) {
                    if (response.body().getResult() != null) {
                        // This check is case-sensitive and looks for lowercase "success". If the
                        // result is null, no callback is made.
                        if (response.body().getResult().contains("success")) {

                            // delete this reminder in database
                            int epgId = Integer.valueOf(response.body().getEpgid());
                            // The local row is matched on the epgid, schedule and channelid echoed
                            // in the response, not on the request model. A non-numeric epgid or
                            // channelid makes Integer.valueOf throw NumberFormatException inside
                            // this callback.
                            SQLite.delete()
                                    .from(ReminderModel.class)
                                    .where(ReminderModel_Table.epgid.eq(epgId))
                                    .and(ReminderModel_Table.schedule.eq(response.body().getSchedule()))
                                    .and(ReminderModel_Table.channelId.eq(Integer.valueOf(response.body().getChannelid())))
                                    .execute();

                            getView().onReminderRemoved(response.body());

                        } else {
                            getView().onError(null);
                        }
                    }

                } else {
                    getView().onError(null);
                }

            }

            @Override
            public void onFailure(Call<ReminderRemoveResponseModel> call, Throwable t) {
                getView().onError(t);
            }
        });

    }

    /**
     * Takes the user id from UserAccessModel, not from appPreferences, and falls back to "none". A
     * failure does nothing and keeps the stored warnings.
     */
    public void getEarlyWarning() {

        String userId = "none";

        if (UserAccessModel.get() != null) {
            userId = UserAccessModel.get().getUserId();
        }


        userAccountApi.getEarlyWarning(userId).enqueue(new Callback<List<EarlyWarning>>() {
            @Override
            public void onResponse(Call<List<EarlyWarning>> call,
                                   Response<List<EarlyWarning>> response) {

                // The stored warnings are cleared before the body is checked. A null body
                // therefore leaves the table empty, and null is passed to onEarlyWarningReceived.
                EarlyWarning.deleteAll();

                if (response.body() != null) {
                    for (EarlyWarning ew: response.body()) {
                        ew.save();
                    }
                }

                getView().onEarlyWarningReceived(response.body());
            }

            @Override
            public void onFailure(Call<List<EarlyWarning>> call, Throwable t) { }
        });
    }
}
