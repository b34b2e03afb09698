/*
 * Drives the main screen's start-up and login flow through asynchronous Retrofit calls and reports
 * each outcome to the attached MainActivityView. A login runs as a chain: saveToken stores the
 * token and fetches the user, a user response with a body saves the device id, and that call's
 * response then fetches the last viewed channel. Each step starts only from the previous step's
 * callback. AppPreferences carries state between the steps, mainly the current user id and the
 * logged-in flag. Separately, fetchApiAccessToken obtains an API token and getEarlyWarning
 * replaces the locally stored warnings.
 */
package tv.garrafen.ferrari.activities.main;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.raizlabs.android.dbflow.sql.language.Delete;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.DeviceIdResponse;
import tv.garrafen.ferrari.data.model.EarlyWarning;
import tv.garrafen.ferrari.data.model.UserAccessModel;
import tv.garrafen.ferrari.data.model.UserModel;
import tv.garrafen.ferrari.network.api.AuthUserApi;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.GarrafenUserApi;
import tv.garrafen.ferrari.network.api.EarlyWarningApi;
import tv.garrafen.ferrari.network.api.UserAccountApi;
import tv.garrafen.ferrari.network.response.auth.AuthResponse;
import tv.garrafen.ferrari.network.response.last_viewed.LastViewedChannel;

/**
 * The Mosby null-object base makes getView return a no-op view while none is attached, so
 * callbacks arriving after the view is detached do not crash.
 */
public class MainActivityPresenter extends MvpNullObjectBasePresenter<MainActivityView> {
    private final AppPreferences appPreferences;
    private final UserAccountApi userAccountApi;
    private final GarrafenUserApi garrafenUserApi;
    private final ChannelApi channelApi;
    private final AuthUserApi authUserApi;
    private final ConnectivityManager connectivityManager;
    private final EarlyWarningApi earlyWarningApi;

    public MainActivityPresenter(AppPreferences appPreferences, UserAccountApi userAccountApi,
                                 GarrafenUserApi garrafenUserApi, ChannelApi channelApi, AuthUserApi authUserApi,
                                 EarlyWarningApi earlyWarningApi, ConnectivityManager connectivityManager) {
        this.appPreferences = appPreferences;
        this.userAccountApi = userAccountApi;
        this.garrafenUserApi = garrafenUserApi;
        this.channelApi = channelApi;
        this.authUserApi = authUserApi;
        this.connectivityManager = connectivityManager;
        this.earlyWarningApi = earlyWarningApi;
    }

    /**
     * Reports true only when there is an active network and it is connected; the failure callbacks
     * use this to tell offline errors apart from other failures.
     */
    private boolean isConnected() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return null != networkInfo && networkInfo.isConnected();
    }

    void fetchApiAccessToken() {
        Map<String, String> params = new ArrayMap<>();
        params.put("username", "API_USERNAME");
        params.put("password", "API_PASSWORD");
        params.put("grant_type", "password");
        // Sends the credentials and grant type as a map of parameters.
        garrafenUserApi.fetchApiAccessToken(params).enqueue(new Callback<AuthResponse>() {
            @Override
            public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                if (response.body() != null && response.body().getAccessToken() != null) {
                    appPreferences.apiAccessToken(response.body().getAccessToken());
                }
                // Called on success even when no token came back, so the view always moves on
                // whatever the response held.
                getView().onApiTokenSaved();
            }

            @Override
            public void onFailure(Call<AuthResponse> call, Throwable t) {
                // On failure the view gets the error followed by the same continuation callback as
                // on success.
                getView().onError("An error occurred.", t);
                getView().onApiTokenSaved();
            }
        });
    }

    /**
     * Stores the token in preferences before the user request is sent.
     */
    void saveToken(String token) {
        appPreferences.accessToken(token);
        appPreferences.refreshToken(token);

        getUser();
    }

    private void getUser() {
        authUserApi.getUser().enqueue(new Callback<UserModel>() {
            @Override
            public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                if (response.body() != null) {
                    // Clears the stored users before saving, so the table holds only the current
                    // user.
                    Delete.table(UserModel.class);
                    response.body().save();
                    response.body().setUserAccessRights();
                    // All whitespace is stripped from the user id, so " 42 " is stored as "42".
                    appPreferences.currentUserId(response.body().getUserId().replaceAll("\\s", ""));
                    appPreferences.hasLoggedIn(true);
                    // Runs after currentUserId is stored because saveDeviceId reads the id back
                    // from preferences. onLogin is then called at once, without waiting for the
                    // device-id request.
                    saveDeviceId();
                    getView().onLogin();
                } else {
                    appPreferences.currentUserId("");
                    appPreferences.hasLoggedIn(false);
                    getView().removeAlarms();
                    getView().onError("An error occurred", null);
                    getView().onApiTokenSaved();
                }
            }

            @Override
            public void onFailure(Call<UserModel> call, Throwable t) {
                // Login state is cleared only when a network is present; with no connection the
                // previous user id and flag are kept.
                if (isConnected()) {
                    appPreferences.currentUserId("");
                    appPreferences.hasLoggedIn(false);
                    getView().removeAlarms();
                }
                getView().onError("An error occurred", null);
                getView().onApiTokenSaved();
            }
        });
    }

    /**
     * Sends the user id and device id taken from preferences.
     */
    private void saveDeviceId() {
        Map<String, String> params = new ArrayMap<>();
        params.put("userid", appPreferences.currentUserId());
        params.put("deviceid", appPreferences.deviceId());
        userAccountApi.saveDeviceId(params).enqueue(new Callback<DeviceIdResponse>() {
            @Override
            public void onResponse(Call<DeviceIdResponse> call, Response<DeviceIdResponse> response) {
                // The channel fetch runs on any response, including an error status.
                getLastChannel();
            }

            @Override
            public void onFailure(Call<DeviceIdResponse> call, Throwable t) {
                // Same rule as in getUser: an offline failure leaves the login state untouched.
                if (isConnected()) {
                    appPreferences.currentUserId("");
                    appPreferences.hasLoggedIn(false);
                    getView().removeAlarms();
                }
                getView().onError("An error occurred", null);
                getView().onApiTokenSaved();
            }
        });
    }

    void getLastChannel() {
        // When the logged-in flag is false, no request is sent and the view receives no callback.
        if (appPreferences.hasLoggedIn()) {
            channelApi.fetchLastChannel(appPreferences.currentUserId()).enqueue(new Callback<LastViewedChannel>() {
                @Override
                public void onResponse(Call<LastViewedChannel> call, Response<LastViewedChannel> response) {
                    // Only a non-null channel id replaces the saved current channel; otherwise the
                    // previous one stays.
                    if (response != null && response.body() != null)
                        if (response.body().getChannelid() != null) {
                            ChannelModel channelModel = new ChannelModel();
                            channelModel.setChannelid(response.body().getChannelid());
                            Log.d("SAVE_CHANNEL", "Last channel (GET) " + channelModel.getChannelId());
                            appPreferences.currentChannel(channelModel);
                        }
                    // The view is told to continue whether or not a channel was saved.
                    getView().onApiTokenSaved();
                }

                @Override
                public void onFailure(Call<LastViewedChannel> call, Throwable t) {
                    getView().onApiTokenSaved();
                }
            });
        }
    }

    void getEarlyWarning() {
        // Falls back to the literal "none" when no user access record exists.
        String user_id = (UserAccessModel.get() == null ? "none" : UserAccessModel.get().getUserId());
        earlyWarningApi.getEarlyWarning(user_id).enqueue(new Callback<List<EarlyWarning>>() {
            @Override
            public void onResponse(Call<List<EarlyWarning>> call, Response<List<EarlyWarning>> response) {
                // Stored warnings are deleted before the body is checked, so an empty response
                // clears them and passes null to the view.
                EarlyWarning.deleteAll();
                if (response.body() != null) {
                    for (EarlyWarning earlyWarning : response.body())
                        earlyWarning.save();
                }
                getView().onEarlyWarningReceived(response.body());
            }

            @Override
            public void onFailure(Call<List<EarlyWarning>> call, Throwable t) {
                // A network failure skips the warnings and sends the view on to navigation
                // instead.
                getView().goToNav();
            }
        });
    }
}
