/*
 * Wraps the device check for the presenter. It reads the current user id and device id from
 * AppPreferences and passes them with the caller's IP address to UserAccountApi. The Single is
 * returned unsubscribed, so the caller picks the schedulers and starts the request.
 */
package tv.garrafen.ferrari.screens.nav;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;

import io.reactivex.Single;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.UserAccountApi;
import tv.garrafen.ferrari.network.response.auth.CheckDeviceResponse;

public class NavRepository extends MvpNullObjectBasePresenter<NavView> {

    private final AppPreferences appPreferences;
    private final UserAccountApi userAccountApi;

    public NavRepository(AppPreferences appPreferences, UserAccountApi userAccountApi) {
        this.appPreferences = appPreferences;
        this.userAccountApi = userAccountApi;
    }

    public Single<CheckDeviceResponse> checkDeviceId(String ipAddress) {
        return userAccountApi.checkDeviceId(appPreferences.currentUserId(),
                appPreferences.deviceId(), ipAddress);
    }
}
