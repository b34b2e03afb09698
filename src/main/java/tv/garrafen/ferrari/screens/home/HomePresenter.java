/*
 * Loads the data for the home screen through Retrofit calls, turns the results into view models,
 * caches some of them in DBFlow tables and preferences, and passes each result or error to
 * HomeView. Most fetchers first check connectivity, then send the logged-in user id or "guest",
 * then enqueue a call whose callback updates the view. Several flows are chained: the announcement
 * count feeds the reminder request, and logout clears the session only after a second call removes
 * the device id. The two saved-data readers return rows from the local tables as an offline
 * alternative; the poster table is refilled by fetchHeaderPosters.
 */
package tv.garrafen.ferrari.screens.home;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.data.AppDatabase;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.AnnouncementModel;
import tv.garrafen.ferrari.data.model.ContentProviderModel;
import tv.garrafen.ferrari.data.model.DeviceIdResponse;
import tv.garrafen.ferrari.data.model.ImageUrlModel;
import tv.garrafen.ferrari.data.model.ImageUrlModel_Table;
import tv.garrafen.ferrari.data.model.MyVideoResponse;
import tv.garrafen.ferrari.data.model.NewReleaseModel;
import tv.garrafen.ferrari.data.model.NotificationModel;
import tv.garrafen.ferrari.data.model.PosterModel;
import tv.garrafen.ferrari.data.model.ReminderModel;
import tv.garrafen.ferrari.data.model.SavedVideosModel;
import tv.garrafen.ferrari.data.model.ShowModel;
import tv.garrafen.ferrari.data.model.UserDetailsModel;
import tv.garrafen.ferrari.data.model.VodModel;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.ContentProviderApi;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SeriesApi;
import tv.garrafen.ferrari.network.api.UserAccountApi;
import tv.garrafen.ferrari.network.api.VideoApi;
import tv.garrafen.ferrari.network.response.ApiListResponse;
import tv.garrafen.ferrari.network.response.auth.LogoutResponse;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

/**
 * getView() comes from Mosby's null-object presenter, so it returns a no-op view while none is
 * attached. Late Retrofit callbacks can therefore call view methods after detach without null
 * checks.
 */
public class HomePresenter extends MvpNullObjectBasePresenter<HomeView> {
    /**
     * Used only as the log tag in getAdvertisingId; the other log calls pass literal tags.
     */
    private static final String TAG = HomePresenter.class.getSimpleName();

    private final UserAccountApi userAccountApi;
    private final ImageApi imageApi;
    private final ChannelApi channelApi;
    private final ContentProviderApi contentProviderApi;
    private final VideoApi videoApi;
    private final SeriesApi seriesApi;
    private final AppPreferences appPreferences;
    /**
     * Backs isConnected(), which most public entry points check before they make a request.
     */
    private final ConnectivityManager connectivityManager;

    /**
     * All collaborators are passed in and none are created here, so the presenter can be built
     * with substitute APIs and preferences.
     */
    HomePresenter(ImageApi imageApi,
                  ChannelApi channelApi,
                  ContentProviderApi contentProviderApi,
                  VideoApi videoApi, SeriesApi seriesApi,
                  AppPreferences appPreferences,
                  ConnectivityManager connectivityManager,
                  UserAccountApi userAccountApi) {
        this.contentProviderApi = contentProviderApi;
        this.imageApi = imageApi;
        this.appPreferences = appPreferences;
        this.connectivityManager = connectivityManager;
        this.channelApi = channelApi;
        this.videoApi = videoApi;
        this.seriesApi = seriesApi;
        this.userAccountApi = userAccountApi;
    }

    /**
     * Requests the swim-lane categories for the current user. The id falls back to "guest" unless
     * the user is logged in and has a stored id.
     */
    public void fetchAllContentProvider() {
        if (isConnected()) {
            // For example, if hasLoggedIn() is true but currentUserId() is null, the request still
            // goes out as "guest".
            String userId = appPreferences.hasLoggedIn() && appPreferences.currentUserId() != null ? appPreferences.currentUserId() : "guest";
            contentProviderApi.getSwimLanesCategory(userId).enqueue(new Callback<ApiListResponse<ContentProviderModel>>() {
                @Override
                public void onResponse(Call<ApiListResponse<ContentProviderModel>> call, Response<ApiListResponse<ContentProviderModel>> response) {
                    if (response != null && response.body() != null) {
                        // Numbers the providers in server order from zero, so three providers get
                        // indexes 0, 1 and 2.
                        int i = 0;
                        for (ContentProviderModel model : response.body().getResponse()) {
                            model.setIndex(i);
                            i++;
                        }
                        // A null response or body reaches no view method, so the screen keeps
                        // whatever it already shows.
                        getView().onContentProviderLoad(response.body().getResponse());
                    }
                }

                @Override
                public void onFailure(Call<ApiListResponse<ContentProviderModel>> call, Throwable t) {
                    getView().onError(t);
                }
            });
        } else {
            // Being offline is reported as a new UnknownHostException, so the view handles it
            // through the same onError(Throwable) path as a failed lookup.
            getView().onError(new UnknownHostException());
        }
    }

    /**
     * Same flow as fetchAllContentProvider but against the swim-lane list endpoint. Both deliver
     * through onContentProviderLoad, so the view cannot tell which request produced a result.
     */
    public void fetchListContentProvider() {
        if (isConnected()) {
            String userId = appPreferences.hasLoggedIn() && appPreferences.currentUserId() != null ? appPreferences.currentUserId() : "guest";
            contentProviderApi.getSwimLanesList(userId).enqueue(new Callback<ApiListResponse<ContentProviderModel>>() {
                @Override
                public void onResponse(Call<ApiListResponse<ContentProviderModel>> call, Response<ApiListResponse<ContentProviderModel>> response) {
                    if (response != null && response.body() != null) {
                        int i = 0;
                        for (ContentProviderModel model : response.body().getResponse()) {
                            model.setIndex(i);
                            i++;
                        }
                        // Writes the body's toString under the "LIST" tag before the view is
                        // updated.
                        Log.d("LIST", response.body().toString());
                        getView().onContentProviderLoad(response.body().getResponse());
                    }
                }

                @Override
                public void onFailure(Call<ApiListResponse<ContentProviderModel>> call, Throwable t) {
                    getView().onError(t);
                }
            });
        } else {
            getView().onError(new UnknownHostException());
        }
    }


    /**
     * Reads every stored ContentProviderModel row on a DBFlow background transaction and checks no
     * connectivity. An empty table produces no view call at all.
     */
    void getSavedAllPlans() {
        SQLite.select().from(ContentProviderModel.class).async()
                .queryListResultCallback(new QueryTransaction.QueryResultListCallback<ContentProviderModel>() {
                    @Override
                    public void onListQueryResult(QueryTransaction queryTransaction, List<ContentProviderModel> tResult) {
                        if (tResult != null && tResult.size() > 0) {
                            getView().onContentProviderLoad(tResult);
                        }
                    }
                }).execute();
    }

    /**
     * Resolves an image URL by appending fileName directly to the base value stored for key. For
     * example, a base of "base/" and a file of "a.jpg" give "base/a.jpg", and no separator is
     * added. Being offline is reported before the cache is consulted, so even a cached key fails
     * while offline.
     */
    public void getImageUrl(final String key, final String fileName, final ImageUrlListener listener) {
        if (!isConnected()) {
            listener.onImageError(null);
            return;
        }

        // The base URL for a key is cached locally; only fetch it when missing
        ImageUrlModel imageUrlModel = new Select().from(ImageUrlModel.class)
                .where(ImageUrlModel_Table.key.eq(key)).querySingle();
        if (imageUrlModel == null) {
            if (!isConnected()) {
                listener.onImageError(null);
                return;
            }
            // On a cache miss the server list is requested. Only its first element is used.
            imageApi.getPhotoUrl(key).enqueue(new Callback<List<ImageUrlModel>>() {
                @Override
                public void onResponse(Call<List<ImageUrlModel>> call, Response<List<ImageUrlModel>> response) {
                    if (response.body() != null) {
                        if (response.body().size() > 0) {
                            // Saving the first element before showing the image lets the next call
                            // for the same key be answered from the table without a request.
                            response.body().get(0).save();
                            listener.showImage(response.body().get(0).getValue() + fileName);
                        } else {
                            // An empty list and a null body both reach the listener as
                            // onImageError(null), so its throwable argument can be null.
                            listener.onImageError(null);
                        }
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
     * Loads the shows of one swim lane and converts each ShowModel into a VodModel. position is
     * passed back unchanged so the view knows which row to refresh.
     */
    public void fetchShows(final int contentId, final String contentProviderName, final int position) {
        if (isConnected()) {
            String userId = appPreferences.hasLoggedIn() && appPreferences.currentUserId() != null ? appPreferences.currentUserId() : "guest";
            contentProviderApi.getSwimLaneContent(contentId, userId).enqueue(new Callback<ApiListResponse<ShowModel>>() {
                @Override
                public void onResponse(Call<ApiListResponse<ShowModel>> call, Response<ApiListResponse<ShowModel>> response) {
                    if (response != null && response.body() != null) {
                        List<VodModel> vodList = new ArrayList<>();
                        for (ShowModel model : response.body().getResponse()) {
                            // A null or empty image falls back to the thumbnail. For example,
                            // image "" with thumbnail "t.jpg" gives "t.jpg".
                            String image = model.getImage() != null && model.getImage().length() > 0 ? model.getImage() : model.getThumbnail();
                            VodModel vodModel = new VodModel();
                            vodModel.setTitle(model.getTitle());
                            vodModel.setId(model.getId());
                            // Maps the content type "vod" to the action type "video" and passes
                            // any other type through. equals is called on the value, so the
                            // content type must not be null.
                            vodModel.setActionType(model.getContentType().equals("vod") ? "video" : model.getContentType());
                            vodModel.setDescription(model.getDescription());
                            vodModel.setImage(image);
                            vodModel.setAction("Watch");
                            // Each item is stamped with the lane's contentId and name, and
                            // contentType is fixed to "vod" whatever the action type.
                            vodModel.setContentId(contentId);
                            vodModel.setContentProviderName(contentProviderName);
                            vodModel.setContentType("vod");
                            vodList.add(vodModel);
                        }
                        Log.d("HomePresenter", contentProviderName + " Movie: " + String.valueOf(vodList.size()));
                        getView().onUpdateContent(vodList, position);
                    } else {
                        // A missing body is reported with a fixed message, whereas a transport
                        // failure below passes the Throwable.
                        getView().onError("An error occurred");
                    }
                }

                @Override
                public void onFailure(Call<ApiListResponse<ShowModel>> call, Throwable t) {
                    t.printStackTrace();
                    getView().onError(t);
                }
            });
        } else {
            getView().onError(new UnknownHostException());
        }
    }

    /**
     * Builds two fixed notifications locally, with no request, and hands them to the view at once
     * on the calling thread.
     */
    void getNotifications() {
        List<NotificationModel> list = new ArrayList<>();
        NotificationModel model = new NotificationModel();
        model.setTitle("A New PPV Show is Coming Soon!");
        model.setContent("Lorem ipsum dolor sit amet.");
        list.add(model);

        NotificationModel model2 = new NotificationModel();
        model2.setTitle("Series: New Episodes up Now!");
        model2.setContent("Lorem ipsum dolor sit amet.");
        list.add(model2);

        getView().onFetchNotifications(list);
    }

    /**
     * getActiveNetworkInfo returns null when no network is active, which counts as disconnected
     * here.
     */
    public boolean isConnected() {
        NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    /**
     * Fetches the user details without a connectivity check and sends currentUserId() as it is,
     * with no "guest" fallback.
     */
    void getUserInfo() {
        userAccountApi.fetchUserDetails(appPreferences.currentUserId()).enqueue(new Callback<UserDetailsModel[]>() {
            @Override
            public void onResponse(Call<UserDetailsModel[]> call, Response<UserDetailsModel[]> response) {

                // The table is cleared only for a response with a body, so a null body keeps the
                // stored user details.
                if (response != null && response.body() != null) {
                    // Clearing the table before saving makes it hold only this response. For
                    // example, two returned records leave exactly those two rows, and the first
                    // one is shown. An empty array clears the table and shows nothing.
                    Delete.table(UserDetailsModel.class);
                    UserDetailsModel[] detailsModels = response.body();
                    if (detailsModels != null) {
                        for (UserDetailsModel model : Arrays.asList(detailsModels)) {
                            model.save();
                        }
                        if (detailsModels.length > 0) {
                            getView().showUserDetails(detailsModels[0]);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserDetailsModel[]> call, Throwable t) {
                getView().onError(t);
            }
        });
    }

    /**
     * Refreshes the header posters: it replaces the cached rows, stores the first poster in
     * preferences and renders the list.
     */
    public void fetchHeaderPosters() {
        if (isConnected()) {
            final String userId = appPreferences.hasLoggedIn() && appPreferences.currentUserId() != null ? appPreferences.currentUserId() : "guest";
            videoApi.getPosterHeader(userId)
                    .enqueue(new Callback<ApiListResponse<PosterModel>>() {
                        @Override
                        public void onResponse(Call<ApiListResponse<PosterModel>> call, Response<ApiListResponse<PosterModel>> response) {
                            if (response != null && response.body() != null) {
                                if (response.body().getResponse().size() > 0) {
                                    try {
                                        // Delete.table runs synchronously, so the old rows are
                                        // gone before the asynchronous bulk insert of the new list
                                        // starts.
                                        Delete.table(PosterModel.class);
                                        FlowManager.getDatabase(AppDatabase.class)
                                                .beginTransactionAsync(FastStoreModelTransaction
                                                        .insertBuilder(FlowManager.getModelAdapter(PosterModel.class))
                                                        .addAll(response.body().getResponse())
                                                        .build()).build().execute();

                                        // The first poster is stored in preferences as well as in
                                        // the table.
                                        appPreferences.posterHeader(response.body().getResponse().get(0));
                                    } catch (Exception e) {
                                        // Any exception from the caching step is only printed, so
                                        // rendering below still happens.
                                        e.printStackTrace();
                                    }
                                }

                                // Rendering runs for an empty list too, although the cache and
                                // preferences are left untouched in that case.
                                getView().renderPosterHeader(response.body().getResponse());
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiListResponse<PosterModel>> call, Throwable t) {

                        }
                    });
        } else {
            getView().onError(new UnknownHostException());
        }
    }

    /**
     * Reads the poster rows that fetchHeaderPosters stored, on a background query, and renders
     * them only if there is at least one.
     */
    void getSavedPoster() {
        SQLite.select().from(PosterModel.class).async()
                .queryListResultCallback(new QueryTransaction.QueryResultListCallback<PosterModel>() {
                    @Override
                    public void onListQueryResult(QueryTransaction queryTransaction, List<PosterModel> tResult) {
                        if (tResult != null && tResult.size() > 0) {
                            getView().renderPosterHeader(tResult);
                        }
                    }
                }).execute();
    }

    /**
     * Loads new releases as VodModels. Unlike most fetchers it reports nothing when offline, and a
     * failure is only printed.
     */
    public void fetchNewReleases() {
        if (isConnected()) {
            String userId = appPreferences.hasLoggedIn() && appPreferences.currentUserId() != null ? appPreferences.currentUserId() : "guest";
            videoApi.getNewReleases(userId)
                    .enqueue(new Callback<ApiListResponse<NewReleaseModel>>() {
                        @Override
                        public void onResponse(Call<ApiListResponse<NewReleaseModel>> call, Response<ApiListResponse<NewReleaseModel>> response) {
                            if (response != null && response.body() != null) {
                                List<VodModel> vodList = new ArrayList<>();
                                for (NewReleaseModel model : response.body().getResponse()) {
                                    String image = model.getImage() != null && model.getImage().length() > 0 ? model.getImage() : model.getThumbnail();
                                    VodModel vodModel = new VodModel();
                                    vodModel.setTitle(model.getTitle());
                                    // The release id is used for both contentId and id, and no
                                    // provider name or content type is set, unlike in fetchShows.
                                    vodModel.setContentId(model.getId());
                                    vodModel.setId(model.getId());
                                    // The content type must not be null, since equals is called on
                                    // it. The value "vod" becomes "video" as in fetchShows.
                                    vodModel.setActionType(model.getContenttype().equals("vod") ? "video" : model.getContenttype());
                                    vodModel.setDescription(model.getDescription());
                                    vodModel.setImage(image);
                                    vodModel.setAction("Watch");
                                    vodList.add(vodModel);
                                }
                                getView().onNewReleasesFetched(vodList);
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiListResponse<NewReleaseModel>> call, Throwable t) {
                            t.printStackTrace();
                        }
                    });
        }
    }

    /**
     * Loads the user's saved videos. The body is a plain list, not the ApiListResponse wrapper,
     * and nothing is reported when offline or on failure.
     */
    void fetchMyVideos() {
        if (isConnected()) {
            String userId = appPreferences.hasLoggedIn() && appPreferences.currentUserId() != null ? appPreferences.currentUserId() : "guest";
            videoApi.getMyVideos(userId)
                    .enqueue(new Callback<List<SavedVideosModel>>() {
                        @Override
                        public void onResponse(Call<List<SavedVideosModel>> call, Response<List<SavedVideosModel>> response) {
                            if (response != null && response.body() != null) {
                                List<VodModel> vodList = new ArrayList<>();
                                for (SavedVideosModel model : response.body()) {
                                    String image = model.getImage() != null && model.getImage().length() > 0 ? model.getImage() : model.getThumbnail();
                                    VodModel vodModel = new VodModel();
                                    vodModel.setTitle(model.getTitle());
                                    vodModel.setContentId(model.getContentId());
                                    vodModel.setId(model.getContentId());
                                    // The content type is copied as it is, without the "vod" to
                                    // "video" mapping used by the other converters.
                                    vodModel.setActionType(model.getContentType());
                                    vodModel.setDescription(model.getDescription());
                                    vodModel.setImage(image);
                                    vodModel.setAction("Watch");

                                    vodList.add(vodModel);
                                }
                                getView().onSavedVideosFetched(vodList);
                            }
                        }

                        @Override
                        public void onFailure(Call<List<SavedVideosModel>> call, Throwable t) {

                        }
                    });
        }
    }

    /**
     * Logout takes two requests: this call, and on success removeDeviceId, which alone clears the
     * local session. With no stored user id nothing is sent and no loading indicator is shown.
     */
    public void logout() {
        if (!isConnected()) {
            getView().onError(new UnknownHostException());
            return;
        }

        if (appPreferences.currentUserId() != null) {
            // The loading indicator is hidden in both callbacks, so it cannot stay on after this
            // request ends.
            getView().showLoading();
            userAccountApi.logout(appPreferences.currentUserId()).enqueue(new Callback<LogoutResponse>() {
                @Override
                public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {
                    getView().hideLoading();

                    if (response.body() != null) {
                        if (response.body().isSuccess()) {
                            removeDeviceId();
                        } else {
                            getView().onError("Logout unsuccessful");
                        }
                    } else {
                        getView().onError("null");
                    }
                }

                @Override
                public void onFailure(Call<LogoutResponse> call, Throwable t) {
                    getView().hideLoading();
                    getView().onError(t);
                }
            });
        }
    }

    /**
     * Unregisters this device for the user and then resets the stored session. An unsuccessful or
     * empty response leaves the session as it was and reaches no view method.
     */
    private void removeDeviceId() {
        userAccountApi.removeDeviceId(appPreferences.currentUserId(), appPreferences.deviceId())
                .enqueue(new Callback<DeviceIdResponse>() {
                    @Override
                    public void onResponse(Call<DeviceIdResponse> call, Response<DeviceIdResponse> response) {
                        if (response.body() != null && response.body().getTransactionsuccessful()) {
                            // Once hasLoggedIn is false, the fetchers that use the fallback send
                            // "guest" instead of the now-empty user id.
                            appPreferences.hasLoggedIn(false);
                            appPreferences.accessToken("");
                            appPreferences.refreshToken("");
                            appPreferences.currentUserId("");
                            appPreferences.subscriptionType("");
                            // Removes the cached user details that getUserInfo stored, before the
                            // view is told to sign the user out.
                            Delete.table(UserDetailsModel.class);
                            Log.d("logout", "User Logged Out");
                            getView().signOutUser();
                        }
                    }

                    @Override
                    public void onFailure(Call<DeviceIdResponse> call, Throwable t) {
                        getView().onError(t);
                    }
                });
    }

    /**
     * A contentType of "series" uses the series API and any other value uses the video API.
     * contentType must not be null.
     */
    void addToMyVideos(int contentId, String userId, String contentType) {
        // userId comes from the caller and is not replaced by "guest". The loading indicator is
        // shown before the request and hidden in both callbacks.
        if (isConnected()) {
            getView().showLoading();
            Call<MyVideoResponse> call;
            if (contentType.equals("series")) {
                call = seriesApi.addMySeries(contentId, userId);
            } else {
                call = videoApi.addToMyVideos(contentId, userId);
            }
            call.enqueue(new Callback<MyVideoResponse>() {
                @Override
                public void onResponse(Call<MyVideoResponse> call, Response<MyVideoResponse> response) {
                    getView().hideLoading();
                    if (response != null && response.body() != null) {
                        // The server's transaction message is passed to the view as it is.
                        getView().onVideoAdded(response.body().getTransMessage());
                    } else {
                        getView().onError("No response from server.");
                    }
                }

                @Override
                public void onFailure(Call<MyVideoResponse> call, Throwable t) {
                    getView().hideLoading();
                    // A transport failure is shown as a fixed message and the Throwable is
                    // dropped.
                    getView().onError("Unable to add video at the moment.");
                }
            });
        } else {
            getView().onError(new UnknownHostException());
        }
    }

    /**
     * Mirrors addToMyVideos: "series" goes to the series remove endpoint and any other type to the
     * video one. contentType must not be null.
     */
    void removeFromVideos(int contentId, String userId, String contentType) {
        if (isConnected()) {
            getView().showLoading();
            Call<MyVideoResponse> call;
            if (contentType.equals("series")) {
                call = seriesApi.removeMySeries(contentId, userId);
            } else {
                call = videoApi.removeToMyVideos(contentId, userId);
            }
            call.enqueue(new Callback<MyVideoResponse>() {
                @Override
                public void onResponse(Call<MyVideoResponse> call, Response<MyVideoResponse> response) {
                    getView().hideLoading();
                    if (response != null && response.body() != null) {
                        getView().onVideoRemoved(response.body().getTransMessage());
                    } else {
                        getView().onError("No response from server.");
                    }
                }

                @Override
                public void onFailure(Call<MyVideoResponse> call, Throwable t) {
                    getView().hideLoading();
                    getView().onError("Unable to remove video at the moment.");
                }
            });
        } else {
            getView().onError(new UnknownHostException());
        }
    }

    /**
     * Counts unread announcements for a logged-in user, then chains into fetchReminders, so the
     * view receives both counts together in one notificationCount call. When logged out or
     * offline, nothing is requested, not even reminders.
     */
    public void fetchAnnouncements() {
        if (!isConnected()) {
            return;
        }
        String userid = appPreferences.currentUserId();
        if (appPreferences.hasLoggedIn()) {
            userAccountApi.fetchAnnouncements(userid).enqueue(new Callback<List<AnnouncementModel>>() {
                @Override
                public void onResponse(Call<List<AnnouncementModel>> call, Response<List<AnnouncementModel>> response) {
                    int unreadCount = 0;

                    // A null or empty list still continues the chain with a count of zero, so the
                    // reminder count is still delivered.
                    if (response == null || response.body() == null || response.body().size() <= 0) {
                        fetchReminders(unreadCount);
                        return;
                    }

                    // For example, five announcements of which two are read give an unread count
                    // of 3.
                    for (AnnouncementModel model : response.body()) {
                        if (!model.isRead()) {
                            ++unreadCount;
                        }
                    }

                    fetchReminders(unreadCount);
                }

                @Override
                public void onFailure(Call<List<AnnouncementModel>> call, Throwable t) {
                    getView().onError(t);
                }
            });
        }
    }

    /**
     * Fetches the reminders and reports their number together with the announcement count passed
     * in. For example, four reminders and an argument of 3 give notificationCount(4, 3), and a
     * null or empty body gives (0, 3). When logged in, the stored id is used as it is.
     */
    public void fetchReminders(final int announcementCount) {
        if (!isConnected()) {
            return;
        }

        String userId = appPreferences.hasLoggedIn() ? appPreferences.currentUserId() : "guest";
        userAccountApi.getReminders(userId).enqueue(new Callback<List<ReminderModel>>() {
            @Override
            public void onResponse(Call<List<ReminderModel>> call, Response<List<ReminderModel>> response) {
                if (response != null && response.body() != null && response.body().size() > 0) {
                    getView().notificationCount(response.body().size(), announcementCount);
                } else {
                    getView().notificationCount(0, announcementCount);
                }
            }

            @Override
            public void onFailure(Call<List<ReminderModel>> call, Throwable t) {
                getView().onError(t);
            }
        });
    }

    /**
     * Reads the advertising id on an AsyncTask background thread, because getAdvertisingIdInfo
     * blocks and must not run on the main thread. The result is only stored in preferences, and no
     * view method is called.
     */
    public void getAdvertisingId(final Context context) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                AdvertisingIdClient.Info idInfo = null;
                String advertId = null;

                try {
                    idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    advertId = idInfo != null ? idInfo.getId() : null;

                    if (advertId != null) {
                        // A null id leaves any value stored earlier in place.
                        appPreferences.advertisingId(advertId);
                    }

                    Log.d(TAG, "Advertising ID: " + advertId);
                } catch (IOException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
                    // Play-services and I/O failures are only logged, so no id is stored for this
                    // attempt.
                    Log.e(TAG, "Exception: " + e.getLocalizedMessage());
                }
            }
        });
    }
}
