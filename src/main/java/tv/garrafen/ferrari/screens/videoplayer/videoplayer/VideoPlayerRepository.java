/*
 * Wraps the device check so that callers pass only the IP address; the user id and device id are
 * read from AppPreferences at call time. It returns the API's Single as is, leaving subscription
 * and threading to the caller.
 */
package tv.garrafen.ferrari.screens.videoplayer.videoplayer;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;

import io.reactivex.Single;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.UserAccountApi;
import tv.garrafen.ferrari.network.response.auth.CheckDeviceResponse;

public class VideoPlayerRepository extends MvpNullObjectBasePresenter<VideoPlayerView>{

    private final AppPreferences appPreferences;
    private final UserAccountApi userAccountApi;

    public VideoPlayerRepository(AppPreferences appPreferences, UserAccountApi userAccountApi) {
        this.appPreferences = appPreferences;
        this.userAccountApi = userAccountApi;
    }

    public Single<CheckDeviceResponse> checkDeviceId(String ipAddress) {
        return userAccountApi.checkDeviceId(appPreferences.currentUserId(), appPreferences.deviceId(), ipAddress);
    }

}
