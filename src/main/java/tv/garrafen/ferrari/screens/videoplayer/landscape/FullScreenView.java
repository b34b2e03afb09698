/*
 * Callbacks the full-screen presenter drives on its view: channel and playback results, two kinds
 * of error, loading, video-error and offline states, sign-out, and alarm and reminder handling.
 */
package tv.garrafen.ferrari.screens.videoplayer.landscape;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.PlaybackModel;
import tv.garrafen.ferrari.data.model.ReminderModel;

public interface FullScreenView extends MvpView {
  void onChannelFetched(ChannelModel value);

  void onPlaybackFetched(PlaybackModel value);

  void onError(Throwable e);

  void onError(String errorMessage);

  void fetchNewLicense(boolean value);

  void onChannelDetailsFetched(ChannelModel channelModel);

  void onTokenFetched();

  /**
   * t is null when the sign-out comes from a device login check and carries the failure when a
   * token request failed.
   */
  void signOutUser(String message, Throwable t);

  void removeAlarms();

  void showLoading(String message);

  void hideLoading();

  void showVideoError(String message);

  void hideVideoError();

  void showOffline();

  void stopRunnable();

  void onReminderAdded(ReminderModel model);
}
