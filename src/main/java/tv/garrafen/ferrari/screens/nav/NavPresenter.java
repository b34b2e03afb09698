/*
 * Keeps the navigation screen's session and badges current. It checks with the server that this
 * device's login is still valid, fetches API tokens, logs out, loads user details, reschedules
 * reminder alarms and counts unread announcements and reminders. Results from Retrofit callbacks
 * and RxJava streams go to the attached NavView, which must handle both the success calls and
 * onError. A passing device check leads into getReminders, and fetchAnnouncements leads into
 * fetchReminders, so each chain reports once at its end. Local session state lives in
 * AppPreferences and in the UserDetailsModel table.
 */
package tv.garrafen.ferrari.screens.nav;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;

import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.common.util.DateUtil;
import tv.garrafen.ferrari.data.AppDatabase;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.AnnouncementModel;
import tv.garrafen.ferrari.data.model.DeviceIdResponse;
import tv.garrafen.ferrari.data.model.ReminderModel;
import tv.garrafen.ferrari.data.model.UserDetailsModel;
import tv.garrafen.ferrari.network.api.AnnouncementsApi;
import tv.garrafen.ferrari.network.api.AuthApi;
import tv.garrafen.ferrari.network.api.AuthUserApi;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.GarrafenUserApi;
import tv.garrafen.ferrari.network.api.EpgApi;
import tv.garrafen.ferrari.network.api.UserAccountApi;
import tv.garrafen.ferrari.network.response.auth.AuthResponse;
import tv.garrafen.ferrari.network.response.auth.CheckDeviceResponse;
import tv.garrafen.ferrari.network.response.auth.LogoutResponse;

/**
 * Through Mosby's null-object base presenter, getView() calls made while no view is attached go to
 * a no-op object instead of throwing, so late callbacks are harmless.
 */
public class NavPresenter extends MvpNullObjectBasePresenter<NavView> {
    private final NavRepository navRepository;
    /**
     * ioScheduler runs the device check request, and main is where its result is delivered before
     * the view is touched.
     */
    private final Scheduler ioScheduler, main;
    private final AuthUserApi authUserApi;
    private final GarrafenUserApi garrafenUserApi;
    private final AuthApi authApi;
    private final ChannelApi channelApi;
    private final AppPreferences appPreferences;
    private final UserAccountApi userAccountApi;
    private AnnouncementsApi announcementsApi;
    private final ConnectivityManager connectivityManager;
    private EpgApi epgApi;

    private final String TAG = getClass().getSimpleName();
    /**
     * Attempts left for checkDeviceId and for renewAccessToken. Each failure decrements the
     * counter, and reaching 0 resets it to 2 and reports the error, so a call gets two tries. Any
     * usable answer also resets it to 2. The counters are fields, so overlapping calls share one
     * budget.
     */
    private int checkDeviceRetries = 2;
    private int renewAccessTokenRetries = 2;

    NavPresenter(NavRepository navRepository,
                 Scheduler ioScheduler,
                 Scheduler main,
                 AuthApi authApi,
                 AppPreferences appPreferences,
                 AuthUserApi authUserApi,
                 ChannelApi channelApi,
                 GarrafenUserApi garrafenUserApi,
                 UserAccountApi userAccountApi,
                 AnnouncementsApi announcementsApi,
                 ConnectivityManager connectivityManager,
                 EpgApi epgApi
    ) {
        this.navRepository = navRepository;
        this.ioScheduler = ioScheduler;
        this.main = main;
        this.authApi = authApi;
        this.appPreferences = appPreferences;
        this.authUserApi = authUserApi;
        this.channelApi = channelApi;
        this.garrafenUserApi = garrafenUserApi;
        this.userAccountApi = userAccountApi;
        this.announcementsApi = announcementsApi;
        this.connectivityManager = connectivityManager;
        this.epgApi = epgApi;
    }

    /**
     * Returns false when there is no active network at all; callers use it to skip requests while
     * offline.
     */
    boolean isConnected() {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Does nothing unless logged in and online. The server's answer decides whether the session is
     * kept: a false login status wipes the local session, while true goes on to refresh the
     * reminder alarms.
     */
    void checkDeviceId(String ipAddress) {
        if(appPreferences.hasLoggedIn() && isConnected()) {
            Log.d("LOG_IN", "loginstatus NavPresenter");
            navRepository.checkDeviceId(ipAddress)
                    .subscribeOn(ioScheduler)
                    .observeOn(main)
                    .subscribe(new DisposableSingleObserver<CheckDeviceResponse>() {
                        @Override
                        public void onSuccess(CheckDeviceResponse checkDeviceResponse) {
                            if(checkDeviceResponse != null) {
                                Log.d("NavController", "loginstatus " + checkDeviceResponse.toString());
                                // Any non-null answer restores the full retry budget for the next
                                // check.
                                checkDeviceRetries = 2;
                                // The server no longer counts this device as logged in, so the
                                // same local state is cleared as in removeDeviceId. The user is
                                // then signed out with the server's message and the view's
                                // runnable is stopped.
                                if (!checkDeviceResponse.isLoginStatus()) {
                                    appPreferences.hasLoggedIn(false);
                                    getView().removeAlarms();
                                    appPreferences.accessToken("");
                                    appPreferences.refreshToken("");
                                    appPreferences.currentUserId("");
                                    // DBFlow's Delete.table removes every cached user details row,
                                    // not just the current user's.
                                    Delete.table(UserDetailsModel.class);
                                    getView().signOutUser(checkDeviceResponse.getSpielMessage());
                                    getView().stopRunnable();
                                } else {
                                    getReminders();
                                }
                            } else {
                                // A null body counts as a failed try. Trace: 2 becomes 1, which is
                                // above 0, so it retries; a second miss makes it 0, which resets
                                // it to 2 and reports the error.
                                checkDeviceRetries--;
                                if(checkDeviceRetries > 0) {
                                    checkDeviceId(ipAddress);
                                } else {
                                    checkDeviceRetries = 2;
                                    getView().onError("No response from server");
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors draw on the same budget as null bodies, so one null answer
                            // followed by one error still ends after two tries.
                            checkDeviceRetries--;
                            if(checkDeviceRetries > 0) {
                                checkDeviceId(ipAddress);
                            } else {
                                checkDeviceRetries = 2;
                                getView().onError(e);
                            }
                        }
                    });
        }
    }

    /**
     * Fetches a fresh API token with the password grant and stores it in AppPreferences. When
     * isCheckDeviceId is true, the device check starts only after the new token has been saved.
     */
    public void renewAccessToken(String ipAddress, boolean isCheckDeviceId){
        // Form fields for the token request; fetchApiAccessToken builds the same three fields.
        Map<String, String> params = new ArrayMap<>();
        params.put("username", "API_USERNAME");
        params.put("password", "API_PASSWORD");
        params.put("grant_type", "password");

        garrafenUserApi
                .fetchApiAccessToken(params)
                .enqueue(new Callback<AuthResponse>() {
                    @Override
                    public void onResponse(Call<AuthResponse> call,
                                           Response<AuthResponse> response) {
                        // A missing body or a missing token is treated like a network failure and
                        // retried within renewAccessTokenRetries.
                        if(response.body() != null
                                && response.body().getAccessToken() != null) {
                            renewAccessTokenRetries = 2;
                            appPreferences.apiAccessToken(response.body().getAccessToken());
                            if(isCheckDeviceId) {
                                checkDeviceId(ipAddress);
                            }
                        } else {
                            renewAccessTokenRetries--;
                            if(renewAccessTokenRetries > 0) {
                                renewAccessToken(ipAddress, isCheckDeviceId);
                            } else {
                                renewAccessTokenRetries = 2;
                                getView().onError("No response from server");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AuthResponse> call, Throwable t) {
                        renewAccessTokenRetries--;
                        if(renewAccessTokenRetries > 0) {
                            renewAccessToken(ipAddress, isCheckDeviceId);
                        } else {
                            renewAccessTokenRetries = 2;
                            getView().onError(t);
                        }
                    }
                });
    }

    /**
     * A one-shot token fetch with no retries. The view's onLogin runs whenever any response
     * arrives, even one without a token. A network failure reports the error and signs the user
     * out with an empty message.
     */
    void fetchApiAccessToken() {
        Log.d(TAG, "fetch api access token");
        Map<String, String> params = new ArrayMap<>();
        params.put("username", "API_USERNAME");
        params.put("password", "API_PASSWORD");
        params.put("grant_type", "password");

        garrafenUserApi
                .fetchApiAccessToken(params)
                .enqueue(new Callback<AuthResponse>() {
                    @Override
                    public void onResponse(Call<AuthResponse> call,
                                           Response<AuthResponse> response) {
                        if(response.body() != null
                                && response.body().getAccessToken() != null) {
                            appPreferences.apiAccessToken(response.body().getAccessToken());
                        }
                        getView().onLogin();
                    }

                    @Override
                    public void onFailure(Call<AuthResponse> call, Throwable t) {
                        getView().onError(t);
                        getView().signOutUser("");
                    }
                });
    }

    // Do logout.
    public void logout() {
        // Logout takes two requests: the account logout, then removeDeviceId. Local state is
        // cleared only after both succeed, so a failure at either step leaves the user logged in
        // locally.
        userAccountApi
                .logout(appPreferences.currentUserId())
                .enqueue(new Callback<LogoutResponse>() {
                    @Override
                    public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {
                        // Pull the device ID
                        if(response.body() != null && response.body().isSuccess()) {
                            removeDeviceId();
                        } else {
                            getView().onError("Logout unsuccessful");
                        }
                    }

                    @Override
                    public void onFailure(Call<LogoutResponse> call, Throwable t) {
                        getView().onError(t);
                    }
                });
    }

    //Remove device id
    private void removeDeviceId() {
        // Only a body reporting a successful transaction clears the session. Any other response
        // keeps the login and calls nothing on the view.
        userAccountApi.removeDeviceId(appPreferences.currentUserId(), appPreferences.deviceId())
                .enqueue(new Callback<DeviceIdResponse>() {
                    @Override
                    public void onResponse(Call<DeviceIdResponse> call, Response<DeviceIdResponse> response) {
                        if(response.body() != null && response.body().getTransactionsuccessful()) {
                            appPreferences.hasLoggedIn(false);   // Reset application preferences
                            getView().removeAlarms();   // Remove alarms
                            appPreferences.accessToken("");
                            appPreferences.refreshToken("");
                            appPreferences.currentUserId("");
                            Delete.table(UserDetailsModel.class);    // Delete original record of UserDetailsModel
                            getView().logout();
                        }
                    }

                    @Override
                    public void onFailure(Call<DeviceIdResponse> call, Throwable t) {
                        getView().onError(t);
                    }
                });
    }

    // Fetch user info
    public void getUserInfo() {
        // Replaces the cached user details with the server's array and shows the first entry.
        userAccountApi
                .fetchUserDetails(appPreferences.currentUserId())
                .enqueue(new Callback<UserDetailsModel[]>() {
                    @Override
                    public void onResponse(Call<UserDetailsModel[]> call, Response<UserDetailsModel[]> response) {
                        if(response.body() != null) {
                            // Clearing before saving leaves only the latest rows. An empty array
                            // just clears the cache, because the length check below skips the view
                            // call.
                            Delete.table(UserDetailsModel.class);    // Delete original record of UserDetailsModel
                            for (UserDetailsModel userDetailsModel : Arrays.asList(response.body())) {
                                userDetailsModel.save();
                            }

                            if(response.body().length > 0) {
                                getView().showUserDetails(response.body()[0]);
                            }
                        } else {
                            getView().onError("No response from server");
                        }
                    }

                    @Override
                    public void onFailure(Call<UserDetailsModel[]> call, Throwable t) {
                        getView().onError(t);
                    }
                });
    }

    /**
     * Counts announcements whose isRead is false and puts that number on the menu badge; an empty
     * list sets it to 0.
     */
    private void showNewAnnouncements(List<AnnouncementModel> newAnnouncements) {

        int unread = 0;
        for(AnnouncementModel announcement: newAnnouncements) {
            if(!announcement.isRead()) {
                unread++;
            }
        }

        getView().setMenuCounter(unread);
    }

    /**
     * Copies the list into DBFlow's transaction save queue, which stores the models in a batched
     * background transaction instead of before this method returns.
     */
    private void updateAnnouncements(List<AnnouncementModel> newAnnouncements) {
        FlowManager.getDatabase(AppDatabase.class).getTransactionManager().getSaveQueue()
                .addAll(new ArrayList<AnnouncementModel>(newAnnouncements));
    }

    /**
     * Alarms are removed once the reminders arrive, so only reminders that come back below are
     * scheduled again. A failed request keeps the existing alarms. Without a login, alarms are
     * removed and none are rescheduled.
     */
    public void getReminders() {
        if(appPreferences.hasLoggedIn()) {
            epgApi
                    .getReminders(appPreferences.currentUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(main)
                    .subscribe(new Observer<List<ReminderModel>>() {
                        @Override
                        public void onSubscribe(Disposable d) { }

                        @Override
                        public void onNext(List<ReminderModel> reminderModels) {
                            // Runs on every emission before the null check, so a null list leaves
                            // no alarms at all.
                            getView().removeAlarms();
                            if(reminderModels != null) {
                                Date current = new Date();
                                for (ReminderModel reminder : reminderModels) {
                                    Date start = DateUtil.convertStringToDate(reminder.getStarttime(),
                                            "yyyy-MM-dd'T'HH:mm:ss");
                                    // Five minutes before the start time
                                    start = DateUtil.addDate(start, -5, DateUtil.MINUTE_IN_MILLIS);
                                    // Only reminders whose shifted time is still ahead are kept.
                                    // Example: a start of 20:00 shifts to 19:55, so at 19:50 the
                                    // reminder is saved and scheduled, while at 19:56 it is
                                    // dropped.
                                    if (current.before(start)) {
                                        // The reminder is stored locally before the view is told
                                        // to schedule its alarm.
                                        reminder.generateId().save();
                                        getView().onReminderAdded(reminder);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().onError(e);
                        }

                        @Override
                        public void onComplete() { }
                    });
        } else {
            getView().removeAlarms();
        }
    }

    /**
     * First half of the badge refresh: it counts unread announcements and hands the number to
     * fetchReminders, which reports both counts together. While offline it returns without
     * touching the badge.
     */
    public void fetchAnnouncements() {
        if(!isConnected()) {
            return;
        }
        String userId = appPreferences.currentUserId();
        userAccountApi
                .fetchAnnouncements(userId)
                .enqueue(new Callback<List<AnnouncementModel>>() {
                    @Override
                    public void onResponse(Call<List<AnnouncementModel>> call,
                                           Response<List<AnnouncementModel>> response) {
                        int unread = 0;
                        // A null or empty list counts as 0 unread, and fetchReminders still runs
                        // so the reminder count is refreshed.
                        if(response != null && response.body() != null && response.body().size() > 0) {
                            for (AnnouncementModel announcement : response.body()) {
                                Log.d(TAG, "UnreadXount: isRead: " + announcement.getId() + " r: " + announcement.isRead());
                                if (!announcement.isRead()) {
                                    unread++;
                                }
                            }

                            Log.d(TAG, "UnreadXount: " + unread);
                            fetchReminders(unread);
                        } else {
                            fetchReminders(0);
                        }
                    }

                    // A failed request skips fetchReminders, so neither count is updated.
                    @Override
                    public void onFailure(Call<List<AnnouncementModel>> call, Throwable t) {

                    }
                });
    }

    /**
     * Fetches reminders through UserAccountApi only to count them for the badge, unlike
     * getReminders, which schedules alarms. Without a login, the literal id guest is sent.
     */
    public void fetchReminders(int unreads) {
        if(!isConnected()) {
            return;
        }
        String userId;
        if(appPreferences.hasLoggedIn()) {
            userId = appPreferences.currentUserId();
        } else {
            userId = "guest";
        }

        userAccountApi
                .getReminders(userId)
                .enqueue(new Callback<List<ReminderModel>>() {
                    @Override
                    public void onResponse(Call<List<ReminderModel>> call,
                                           Response<List<ReminderModel>> response) {
                        // Reports the list size as numOfReminders and passes unreads through as
                        // numOfAnnouncements. A null or empty list gives 0 reminders, for example
                        // notificationCount(0, 3).
                        if(response != null
                                && response.body() != null
                                && response.body().size() > 0) {
                            getView().notificationCount(response.body().size(), unreads);

                        } else {
                            getView().notificationCount(0, unreads);

                        }
                    }

                    // A failure leaves both badge counts as they were.
                    @Override
                    public void onFailure(Call<List<ReminderModel>> call, Throwable t) {

                    }
                });
    }
}
