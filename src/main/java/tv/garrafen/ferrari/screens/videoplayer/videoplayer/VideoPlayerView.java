/*
 * Callbacks the video player presenter uses to push results to the screen: channel and playback
 * data, reminders to schedule, and loading, offline and error states.
 */
package tv.garrafen.ferrari.screens.videoplayer.videoplayer;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.PlaybackModel;
import tv.garrafen.ferrari.data.model.ReminderModel;

public interface VideoPlayerView extends MvpView {

    void onChannelDetailsFetched(ChannelModel channel);

    void onReminderAdded(ReminderModel reminder);

    void onChannelFetched(ChannelModel channel);

    void onPlaybackFetched(PlaybackModel playback);

    void showOffline();

    void onTokenFetched();

    void fetchNewLicense(boolean isNewTrack);

    void onError(Throwable throwable);

    void onError(String message, Throwable throwable);

    void onError(String message);

    void hideLoading();

    void showLoading(String message);

    void showVideoError(String error);

    void hideVideoError();

    /**
     * throwable is null when the sign-out comes from the device check's login status, and set when
     * a failed token request caused it.
     */
    void signOutUser(String message, Throwable throwable);

    void removeAlarms();

}
