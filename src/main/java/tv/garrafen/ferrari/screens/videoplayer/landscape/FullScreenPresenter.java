/*
 * Drives the full-screen video player. It loads the first channel from the local DBFlow table or
 * from ChannelApi, fetches playback for the channel held in AppPreferences, keeps the API token
 * current and opens a share screen. Results reach the view through getView(), which under Mosby's
 * null-object base class ignores calls while no view is attached. renewAccessToken can chain into
 * checkDeviceId, which on a valid login chains into getReminders; a rejected login clears the
 * stored session and signs the user out. The retry counters for the token and device calls are
 * fields, so overlapping calls draw on the same count.
 */
package tv.garrafen.ferrari.screens.videoplayer.landscape;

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
import tv.garrafen.ferrari.screens.videoplayer.videoplayer.VideoPlayerRepository;
import tv.garrafen.ferrari.util.NetworkUtil;

public class FullScreenPresenter extends MvpNullObjectBasePresenter<FullScreenView> {

  private final VideoPlayerRepository videoPlayerRepository;
  private final Scheduler ioScheduler;
  /**
   * Scheduler that checkDeviceId observes its result on, so the view calls in that callback run
   * there.
   */
  private final Scheduler main;
  private ChannelApi channelApi;
  private final GarrafenUserApi garrafenUserApi;
  private final UserAccountApi userAccountApi;
  private EarlyWarningApi earlyWarningApi;
  private AppPreferences preferences;
  private ImageApi imageApi;
  private final EpgApi epgApi;
  private NetworkUtil networkUtil;
  private final ConnectivityManager connectivityManager;

  /**
   * Asks the platform ConnectivityManager directly and reports false when there is no active
   * network. The token callbacks use it, while the other methods ask NetworkUtil.
   */
  boolean isConnected() {
    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
    return activeNetwork != null && activeNetwork.isConnected();
  }

  public FullScreenPresenter(VideoPlayerRepository videoPlayerRepository, Scheduler ioScheduler,
                             Scheduler main, AppPreferences preferences, ChannelApi channelApi,
                             GarrafenUserApi garrafenUserApi, UserAccountApi userAccountApi,
                             EarlyWarningApi earlyWarningApi, ImageApi imageApi, EpgApi epgApi,
                             NetworkUtil networkUtil, ConnectivityManager connectivityManager) {
    this.videoPlayerRepository = videoPlayerRepository;
    this.ioScheduler = ioScheduler;
    this.main = main;
    this.channelApi = channelApi;
    this.garrafenUserApi = garrafenUserApi;
    this.userAccountApi = userAccountApi;
    this.earlyWarningApi = earlyWarningApi;
    this.preferences = preferences;
    this.imageApi = imageApi;
    this.epgApi = epgApi;
    this.networkUtil = networkUtil;
    this.connectivityManager = connectivityManager;
  }

  /**
   * The offline notice does not end the method: it still clears the video error and reads the
   * cached channels. If the local ChannelModel table has any row, the first one is delivered
   * without a network call. Only an empty table triggers a fetch for the current user.
   */
  void fetchFirstChannel() {
    if(!networkUtil.isConnected()) {
      getView().showOffline();
    }
    getView().hideVideoError();
    List<ChannelModel> channels = new Select().from(ChannelModel.class).queryList();
    if (channels.size() > 0) {
      getView().onChannelFetched(channels.get(0));
    } else {
      channelApi.fetchChannel(preferences.currentUserId())
          .enqueue(new Callback<List<ChannelModel>>() {
        @Override
        public void onResponse(Call<List<ChannelModel>> call,
                               Response<List<ChannelModel>> response) {
          // The table is cleared whenever a response arrives, even one with a null body, and is
          // then refilled from the body. With an empty list nothing is delivered to the view and
          // the table stays empty, so the next call fetches again.
          Delete.table(ChannelModel.class);
          if(response.body() != null) {
            for (ChannelModel channel : response.body()) {
              channel.save();
            }
            if (response.body().size() > 0) {
              getView().onChannelFetched(response.body().get(0));
            }
          }
        }

        // On failure the view is told of the error.
        @Override
        public void onFailure(Call<List<ChannelModel>> call, Throwable t) {
          getView().onError(t);
        }
      });
    }
  }

  // Remaining attempts before giving up; reset to 2 after success or exhaustion.
  private int checkDeviceRetries = 2;

  /**
   * Acts only in landscape mode, for a logged-in user, while online. A null success value and an
   * error each spend one attempt from checkDeviceRetries. Starting from 2, the first failure
   * leaves 1 and retries; the second leaves 0, resets the counter to 2 and stops, so at most two
   * requests go out per chain.
   */
  private void checkDeviceId(String mode, String device) {
    if(!networkUtil.isConnected()) {
      getView().showOffline();
    }
    if (mode.equals(MODE_LANDSCAPE) && preferences.hasLoggedIn() && networkUtil.isConnected()) {
      Log.d("LOG_IN", "loginstatus VideoPlayerPresenter");
      videoPlayerRepository.checkDeviceId(device)
              .subscribeOn(ioScheduler)
              .observeOn(main)
              .subscribe(
                      new DisposableSingleObserver<CheckDeviceResponse>() {
                        @Override
                        public void onSuccess(CheckDeviceResponse value) {
                          if (value != null) {
                            checkDeviceRetries = 2;
                            // A false login status means the server no longer accepts this
                            // device's session. Stored tokens and the user id are blanked, cached
                            // user details are deleted, alarms are removed and the user is signed
                            // out with the server's message and no throwable.
                            if (!value.isLoginStatus()) {
                              preferences.hasLoggedIn(false);
                              getView().removeAlarms();
                              preferences.accessToken("");
                              preferences.refreshToken("");
                              preferences.currentUserId("");
                              Delete.table(UserDetailsModel.class);
                              Log.d("LOG_IN", "loginstatus");
                              getView().signOutUser(value.getSpielMessage(), null);
                              getView().stopRunnable();
                            } else {
                              // A valid login goes on to refresh the stored reminders.
                              getReminders();
                            }
                          } else {
                            if(--checkDeviceRetries > 0) {
                              checkDeviceId(mode, device);
                            } else {
                              checkDeviceRetries = 2;
                            }
                          }
                        }

                        @Override
                        public void onError(Throwable e) {
                          if(--checkDeviceRetries > 0) {
                            checkDeviceId(mode, device);
                          } else {
                            checkDeviceRetries = 2;
                          }
                        }
                      }
              );
    }
  }

  /**
   * Alarms are removed only once reminders come back, then re-added for those with a future start.
   * There is no observeOn here, so onNext and the view calls inside it run on an io thread.
   */
  private void getReminders() {
    // Nothing is requested when no one is logged in; the observer ignores errors and completion.
    if (preferences.hasLoggedIn()) {
      epgApi.getReminders(preferences.currentUserId())
              .subscribeOn(Schedulers.io())
              .subscribe(new Observer<List<ReminderModel>>() {
                @Override
                public void onSubscribe(Disposable d) {}

                @Override
                public void onNext(List<ReminderModel> reminderModels) {
                  if(reminderModels != null) {
                    getView().removeAlarms();
                    Date now = new Date();
                    for (ReminderModel model : reminderModels) {
                      // Start times are parsed with the pattern below. Only reminders starting
                      // strictly after now get an id, are saved and are reported to the view, so
                      // past or current ones are dropped.
                      if(now.before(DateUtil
                              .convertStringToDate(model.getStarttime(), "yyyy-MM-dd'T'HH:mm:ss"))) {
                        model.generateId().save();
                        getView().onReminderAdded(model);
                      }
                    }
                  }
                }

                @Override
                public void onError(Throwable e) {}

                @Override public void onComplete() {}
              });
    }
  }

  /**
   * Attempts left for renewAccessToken, counted like checkDeviceRetries and reset to 2 on success
   * or exhaustion.
   */
  private int renewAccessTokenRetries = 2;

  /**
   * Requests a fresh API token with the password grant. On success it stores the token and, if
   * callCheckDeviceId is set, goes on to checkDeviceId with the same mode and device.
   */
  void renewAccessToken(String mode, String device, boolean callCheckDeviceId) {
    Map<String, String> body = new ArrayMap<>();
    body.put("username", "API_USERNAME");
    body.put("password", "API_PASSWORD");
    body.put("grant_type", "password");
    garrafenUserApi.fetchApiAccessToken(body).enqueue(new Callback<AuthResponse>() {
      @Override
      public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
        if (response != null && response.body() != null) {
          renewAccessTokenRetries = 2;
          preferences.apiAccessToken(response.body().getAccessToken());
          if (callCheckDeviceId) {
            checkDeviceId(mode, device);
          }
        } else {
          // An empty response spends an attempt. From 2, one retry is made, and when the count
          // reaches 0 the view gets a generic error.
          if (--renewAccessTokenRetries > 0) {
            renewAccessToken(mode, device, callCheckDeviceId);
          } else {
            renewAccessTokenRetries = 2;
            getView().onError("No response from server");
          }
        }
      }

      @Override
      public void onFailure(Call<AuthResponse> call, Throwable t) {
        // When offline, the failure is not counted and no retry is made; only failures while
        // connected use up attempts.
        if (!isConnected()){
          getView().showOffline();
        } else {
          if (--renewAccessTokenRetries > 0) {
            renewAccessToken(mode, device, callCheckDeviceId);
          } else {
            renewAccessTokenRetries = 2;
            getView().onError(t);
          }
        }
      }
    });
  }

  /**
   * Makes the same token request as renewAccessToken but without retries. The loading indicator is
   * shown first. The view is told onTokenFetched whenever any response arrives, whether or not a
   * token was stored.
   */
  void fetchApiAccessToken() {
    getView().showLoading("");
    Map<String, String> body = new ArrayMap<>();
    body.put("username", "API_USERNAME");
    body.put("password", "API_PASSWORD");
    body.put("grant_type", "password");
    garrafenUserApi.fetchApiAccessToken(body).enqueue(new Callback<AuthResponse>() {
      @Override
      public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
        if (response.body() != null && response.body().getAccessToken() != null) {
          preferences.apiAccessToken(response.body().getAccessToken());
        }
        getView().onTokenFetched();
      }

      @Override
      public void onFailure(Call<AuthResponse> call, Throwable t) {
        getView().hideLoading();
        // A failure while connected is taken as an expired token and signs the user out after the
        // same session clearing as a rejected device check. A failure while offline only shows the
        // offline state.
        if (isConnected()){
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
   * Updates the persisted player state only when one exists; if there is none, the flag is not
   * recorded anywhere.
   */
  void setIsPlayWhenReady(boolean isPlayWhenReady) {
    if(PlayerStateModel.getCurrentState() != null) {
      PlayerStateModel state = PlayerStateModel.getCurrentState();
      state.setPlayWhenReady(isPlayWhenReady);
      state.save();
    }
  }

  void getPlayback(String type) {
    if(!networkUtil.isConnected()) {
      getView().showOffline();
    }
    // No request is made when the current channel has no asset id; the playback type is passed to
    // the API unchanged.
    if (preferences.currentChannel().getAssetid() != null) {
      channelApi.getPlayback(preferences.currentChannel().getAssetid(),
          preferences.currentUserId(), type)
          .enqueue(new Callback<PlaybackModel>() {
        @Override
        public void onResponse(Call<PlaybackModel> call, Response<PlaybackModel> response) {
          if (response.body() != null) {
            getView().onPlaybackFetched(response.body());
          } else {
            // A response without a body, such as a Retrofit HTTP error response, is shown as a
            // video error rather than sent to onError.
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

  void getChannelModel() {
    getView().onChannelDetailsFetched(preferences.currentChannel());
  }

  /**
   * The share image URL is the stored base value under key imageUrl joined directly to the channel
   * thumbnail, so a base "x/" and a thumbnail "a.jpg" give "x/a.jpg". If no base is stored it is
   * fetched first, and the first returned entry is saved so later shares skip the request.
   */
  void shareToSocialMedia(Activity activity) {
    if(ImageUrlModel.getImageByKey("imageUrl") == null) {
      imageApi.getPhotoUrl("imageUrl")
          .enqueue(new Callback<List<ImageUrlModel>>() {
        @Override
        public void onResponse(Call<List<ImageUrlModel>> call,
                               Response<List<ImageUrlModel>> response) {
          // An empty or missing list starts nothing and sends no message to the view.
          if (response.body() != null && response.body().size() > 0) {
            response.body().get(0).save();
            Intent socialIntent = new Intent(activity.getBaseContext(),
                                             SocialMediaActivity.class);
            socialIntent.putExtra("shareTitle", preferences.currentChannel().getEpgtitle());
            socialIntent.putExtra("shareUrl", preferences.currentChannel().getUrl());
            socialIntent.putExtra("shareImage",
                                  response.body().get(0).getValue() + preferences
                                      .currentChannel().getThumbnail());
            socialIntent.putExtra("shareDescription",
                                  preferences.currentChannel().getDescription());
            socialIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                                      | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // Scene transition animations need API 21, so older devices start the activity without
            // one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
              activity.startActivity(socialIntent, ActivityOptions
                  .makeSceneTransitionAnimation(activity).toBundle());
            } else {
              activity.startActivity(socialIntent);
            }
          }
        }

        @Override
        public void onFailure(Call<List<ImageUrlModel>> call, Throwable t) {
          getView().onError(t);
        }
      });
    } else {
      // This stored-base branch starts the activity without the flags or transition used after a
      // fetch.
      Intent socialIntent = new Intent(activity.getBaseContext(),
                                       SocialMediaActivity.class);
      socialIntent.putExtra("shareTitle", preferences.currentChannel().getEpgtitle());
      socialIntent.putExtra("shareUrl", preferences.currentChannel().getUrl());
      socialIntent.putExtra("shareImage",
                            ImageUrlModel.getImageByKey("imageUrl").getValue() + preferences
                                .currentChannel().getThumbnail());
      socialIntent.putExtra("shareDescription", preferences.currentChannel().getDescription());
      activity.startActivity(socialIntent);
    }
  }

  /**
   * Mode strings compared with the mode argument; checkDeviceId proceeds only when the argument
   * equals MODE_LANDSCAPE.
   */
  private final String MODE_PORTRAIT = "portrait";
  private final String MODE_LANDSCAPE = "landscape";
}
