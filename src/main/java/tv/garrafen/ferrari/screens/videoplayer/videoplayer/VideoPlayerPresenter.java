/*
 * Drives the video player screen as a Mosby presenter: it loads the first channel from the local
 * DBFlow table or the channel API, requests playback for the channel kept in preferences, fetches
 * an API access token and opens the sharing screen. Results go back through VideoPlayerView
 * callbacks. Retrofit calls are enqueued, while the device check runs through the repository's
 * RxJava Single on the io scheduler and is observed on the main one. A device check that reports
 * the user as logged out clears the stored session, and one that reports them logged in refreshes
 * reminders.
 */
package tv.garrafen.ferrari.screens.videoplayer.videoplayer;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.activities.SocialMediaActivity;
import tv.garrafen.ferrari.common.util.DateUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.ImageUrlModel;
import tv.garrafen.ferrari.data.model.PlaybackModel;
import tv.garrafen.ferrari.data.model.PlayerStateModel;
import tv.garrafen.ferrari.data.model.ReminderModel;
import tv.garrafen.ferrari.data.model.UserDetailsModel;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.GarrafenUserApi;
import tv.garrafen.ferrari.network.api.EarlyWarningApi;
import tv.garrafen.ferrari.network.api.EpgApi;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.UserAccountApi;
import tv.garrafen.ferrari.network.response.auth.AuthResponse;
import tv.garrafen.ferrari.network.response.auth.CheckDeviceResponse;
import tv.garrafen.ferrari.util.NetworkUtil;

public class VideoPlayerPresenter extends MvpNullObjectBasePresenter<VideoPlayerView> {
    private final VideoPlayerRepository videoPlayerRepository;
    /**
     * ioScheduler runs the device check request and main receives its result, so the view
     * callbacks in that observer run on the main scheduler's thread.
     */
    private final Scheduler ioScheduler, main;
    private final GarrafenUserApi garrafenUserApi;
    private final UserAccountApi userAccountApi;

    private final ConnectivityManager connectivityManager;

    private AppPreferences preferences;
    private ChannelApi channelApi;

    private EarlyWarningApi earlyWarningApi;
    private ImageApi imageApi;
    private final EpgApi epgApi;
    private NetworkUtil networkUtil;

    private final String MODE_PORTRAIT = "portrait";
    private final String MODE_LANDSCAPE = "landscape";

    // attempts left before a device check failure is reported
    private int checkDeviceRetries = 2;
    private int renewAccessTokenRetries = 2;

    public VideoPlayerPresenter(VideoPlayerRepository videoPlayerRepository, Scheduler io, Scheduler main,
                                AppPreferences appPreferences, ChannelApi channelApi, GarrafenUserApi garrafenUserApi,
                                UserAccountApi userAccountApi, EarlyWarningApi earlyWarningApi, ImageApi imageApi,
                                EpgApi epgApi, NetworkUtil networkUtil, ConnectivityManager connectivityManager) {

        this.videoPlayerRepository = videoPlayerRepository;
        this.ioScheduler = io;
        this.main = main;
        this.channelApi = channelApi;
        this.garrafenUserApi = garrafenUserApi;
        this.userAccountApi = userAccountApi;
        this.earlyWarningApi = earlyWarningApi;
        this.preferences = appPreferences;
        this.imageApi = imageApi;
        this.epgApi = epgApi;
        this.networkUtil = networkUtil;
        this.connectivityManager = connectivityManager;
    }

    /**
     * True only when an active network exists and reports itself connected; a null from
     * getActiveNetworkInfo counts as offline. The token request's failure path uses it to choose
     * between signing out and showing the offline notice.
     */
    boolean isConnected() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Shows the first saved channel if the local table has any rows, and otherwise asks the
     * channel API for the current user's channels, replaces the table with them and shows the
     * first one. The offline notice does not end the method, so the local lookup and the request
     * still run.
     */
    void fetchFirstChannel() {
        if(!networkUtil.isConnected()) {
            getView().showOffline();
        }
        getView().hideVideoError();
        List<ChannelModel> channels = new Select().from(ChannelModel.class).queryList();

        // Example: with three saved rows, the row queryList returns first is shown and no request
        // is made; with zero rows, the request below runs.
        if (channels.size() > 0) {
            getView().onChannelFetched(channels.get(0));
        } else {
            channelApi.fetchChannel(preferences.currentUserId()).enqueue(new Callback<List<ChannelModel>>() {
                @Override
                public void onResponse(Call<List<ChannelModel>> call, Response<List<ChannelModel>> response) {
                    // The table is cleared before saving so it mirrors the latest response. A null
                    // body keeps it as it was.
                    if (response.body() != null) {
                        Delete.table(ChannelModel.class);
                        for (ChannelModel channel : response.body()) {
                            channel.save();
                        }
                        // An empty list still clears the table but calls no view method, so the
                        // screen receives neither a channel nor an error.
                        if (response.body().size() > 0) {
                            getView().onChannelFetched(response.body().get(0));
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<ChannelModel>> call, Throwable t) {
                    // Only transport failures arrive here; a non-2xx status reaches onResponse
                    // with a null body instead.
                    getView().onError(t);
                }
            });
        }
    }

    /**
     * Asks the server whether this device's session is still valid, but only when mode equals
     * MODE_LANDSCAPE, the user is logged in and the network is up. A false login status signs the
     * user out locally and a true one refreshes reminders, while a null response or an error leads
     * to a recursive retry as long as checkDeviceRetries allows.
     */
    private void checkDeviceId(String mode, String ipAddress) {
        if(!networkUtil.isConnected()) {
            getView().showOffline();
        }
        if (mode.equals(MODE_LANDSCAPE)) {
            if (preferences.hasLoggedIn()) {
                if(networkUtil.isConnected()) {
                    Log.d("LOG_IN", "loginstatus VideoPlayerPresenter");
                    videoPlayerRepository.checkDeviceId(ipAddress)
                            .subscribeOn(ioScheduler)
                            .observeOn(main)
                            .subscribe(new DisposableSingleObserver<CheckDeviceResponse>() {
                                @Override
                                public void onSuccess(CheckDeviceResponse checkDeviceResponse) {
                                    if (checkDeviceResponse != null) {
                                        checkDeviceRetries = 2;
                                        if (!checkDeviceResponse.isLoginStatus()) {
                                            // The login flag, scheduled alarms, both tokens, the
                                            // user id and the cached user details are all cleared
                                            // before the view is told, so any later call sees no
                                            // session.
                                            preferences.hasLoggedIn(false);
                                            getView().removeAlarms();
                                            preferences.accessToken("");
                                            preferences.refreshToken("");
                                            preferences.currentUserId("");
                                            Delete.table(UserDetailsModel.class);

                                            Log.d("LOG_IN", "loginstatus");
                                            getView().signOutUser(checkDeviceResponse.getSpielMessage(), null);

                                        } else {
                                            getReminders();
                                        }

                                    } else {
                                        // Example: starting at 2, a first failed attempt leaves 1
                                        // and retries; a failing retry leaves 0, which resets the
                                        // count to 2 and reports the error, giving two attempts in
                                        // all.
                                        --checkDeviceRetries;
                                        if (checkDeviceRetries > 0) {
                                            checkDeviceId(mode, ipAddress);
                                        } else {
                                            checkDeviceRetries = 2;
                                            getView().onError("No response from server");
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    // Errors and null responses count against the same counter, so
                                    // one of each also uses up both attempts.
                                    --checkDeviceRetries;
                                    if (checkDeviceRetries > 0) {
                                        checkDeviceId(mode, ipAddress);
                                    } else {
                                        checkDeviceRetries = 2;
                                        getView().onError(throwable);
                                    }
                                }
                            });
                }
            }
        }
    }

    /**
     * Existing alarms are removed once the server list arrives, then rebuilt from it, so reminders
     * the server no longer returns stop firing. A failed request keeps the existing alarms.
     */
    private void getReminders(){
        // A logged-out user gets no request; their alarms are removed directly.
        if (preferences.hasLoggedIn()) {
            epgApi.getReminders(preferences.currentUserId()).subscribeOn(Schedulers.io()).subscribe(new Observer<List<ReminderModel>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(List<ReminderModel> reminders) {
                    if (reminders != null) {
                        getView().removeAlarms();
                        // Taken once so that every reminder is compared with the same instant;
                        // only reminders that start strictly after it are saved and passed on for
                        // scheduling.
                        Date date = new Date();

                        for (ReminderModel reminder : reminders) {
                            String dateFormat = "yyyy-MM-dd'T'HH:mm:ss";
                            // Start times are parsed with the pattern yyyy-MM-dd'T'HH:mm:ss, which
                            // has no zone or fractional seconds.
                            Date reminderDate = DateUtil.convertStringToDate(reminder.getStarttime(), dateFormat);
                            if (date.before(reminderDate)) {
                                // The object that generateId returns is the one saved, and the
                                // view is told about the reminder only after the save.
                                reminder.generateId().save();
                                getView().onReminderAdded(reminder);
                            }
                        }

                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            getView().removeAlarms();
        }
    }

    /**
     * Requests an API access token with a password grant and stores it in preferences.
     * onTokenFetched is called after any HTTP response, even one with no body or no token, in
     * which case the token stored earlier is kept. A transport failure while connected is treated
     * as an expired session and signs the user out; while offline, only the offline notice is
     * shown.
     */
    void fetchApiAccessToken(){
        getView().showLoading("");
        Map<String, String> map = new ArrayMap<>();
        map.put("username", "YOUR_API_USERNAME");
        map.put("password", "YOUR_API_PASSWORD");
        map.put("grant_type", "password");

        garrafenUserApi.fetchApiAccessToken(map).enqueue(new Callback<AuthResponse>() {
            @Override
            public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                if (response.body() != null) {
                    if (response.body().getAccessToken() != null) {
                        preferences.apiAccessToken(response.body().getAccessToken());
                    }
                }
                getView().onTokenFetched();
            }

            @Override
            public void onFailure(Call<AuthResponse> call, Throwable t) {
                getView().hideLoading();

                // This uses the ConnectivityManager check, so the outcome depends on the active
                // network at the moment of failure.
                if (isConnected()) {
                    preferences.hasLoggedIn(false);
                    getView().removeAlarms();
                    preferences.accessToken("");
                    preferences.refreshToken("");
                    preferences.currentUserId("");
                    Delete.table(UserDetailsModel.class);
                    getView().signOutUser("Token expired. Signing out.", t);
                } else {
                    getView().showOffline();
                }
            }
        });
    }

    /**
     * Saves the play-when-ready flag on the current stored player state; when there is no current
     * state, nothing is stored.
     */
    void setIsPlayWhenReady(boolean isPlayWhenReady) {
        if (PlayerStateModel.getCurrentState() != null) {
            PlayerStateModel psm = PlayerStateModel.getCurrentState();
            psm.setPlayWhenReady(isPlayWhenReady);
            psm.save();
        }
    }

    /**
     * Asks for playback details of the channel kept in preferences, for the current user and the
     * given protocol. With no asset id, nothing is requested and no playback result or error
     * reaches the view.
     */
    void getPlayback(String protocol) {
        if(!networkUtil.isConnected()) {
            getView().showOffline();
        }
        if (preferences.currentChannel().getAssetid() != null) {
            channelApi.getPlayback(preferences.currentChannel().getAssetid(), preferences.currentUserId(), protocol).enqueue(new Callback<PlaybackModel>() {
                @Override
                public void onResponse(Call<PlaybackModel> call, Response<PlaybackModel> response) {
                    if (response.body() != null) {
                        getView().onPlaybackFetched(response.body());
                    } else {
                        // A null body, which Retrofit also gives for non-2xx statuses, shows this
                        // generic retry message.
                        getView().showVideoError("No response received. Please try again.");
                    }
                }

                @Override
                public void onFailure(Call<PlaybackModel> call, Throwable t) {
                    getView().showVideoError(t.getLocalizedMessage());
                }
            });
        }
    }

    /**
     * Hands the stored current channel to the view without any network call.
     */
    void getChannelModel() {
        getView().onChannelDetailsFetched(preferences.currentChannel());
    }

    /**
     * Opens the sharing screen for the current channel. The share image is the stored imageUrl
     * prefix followed by the channel thumbnail. If that prefix is not stored yet, it is fetched,
     * saved and then used, so later calls take the cached branch and make no request.
     */
    void shareToSocialMedia(Activity activity) {
        if (ImageUrlModel.getImageByKey("imageUrl") == null) {
            imageApi.getPhotoUrl("imageUrl").enqueue(new Callback<List<ImageUrlModel>>() {
                @Override
                public void onResponse(Call<List<ImageUrlModel>> call, Response<List<ImageUrlModel>> response) {

                    // A missing or empty list opens nothing and reports nothing.
                    if (response.body() != null && response.body().size() > 0) {
                        response.body().get(0).save();
                        //show social media dialog
                        Intent intent = new Intent(activity.getBaseContext(), SocialMediaActivity.class);
                        intent.putExtra("shareTitle", preferences.currentChannel().getEpgtitle());
                        intent.putExtra("shareUrl", preferences.currentChannel().getUrl());
                        // Example: a prefix value P and a thumbnail path T give the extra P
                        // followed directly by T; no separator is added.
                        intent.putExtra("shareImage", response.body().get(0).getValue() + preferences.currentChannel().getThumbnail());
                        intent.putExtra("shareDescription", preferences.currentChannel().getDescription());

                        // SINGLE_TOP and REORDER_TO_FRONT reuse an existing sharing screen rather
                        // than stacking a new one. The cached branch below sets neither flags nor
                        // a transition.
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                        // Scene transition options need API 21, so older devices start the screen
                        // without them.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
                        } else {
                            activity.startActivity(intent);
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<ImageUrlModel>> call, Throwable t) {
                    getView().onError(t);
                }
            });

        } else {
            //show social media dialog
            Intent intent = new Intent(activity.getBaseContext(), SocialMediaActivity.class);
            intent.putExtra("shareTitle", preferences.currentChannel().getEpgtitle());
            intent.putExtra("shareUrl", preferences.currentChannel().getUrl());
            // The cached model is looked up a second time here rather than reusing the result of
            // the check above.
            intent.putExtra("shareImage", ImageUrlModel.getImageByKey("imageUrl").getValue() + preferences.currentChannel().getThumbnail());
            intent.putExtra("shareDescription", preferences.currentChannel().getDescription());
            activity.startActivity(intent);
        }
    }
}
