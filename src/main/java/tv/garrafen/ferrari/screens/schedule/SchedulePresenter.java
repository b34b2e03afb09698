/*
 * Backs the schedule screen: it sends reminder add and remove requests to the EPG API, mirrors
 * successful ones in the local database and looks up image base URLs. Every request is enqueued
 * with Retrofit, so results arrive in callbacks that report to the attached ScheduleView or to an
 * ImageUrlListener. Because it extends Mosby's null-object presenter, getView() inside those
 * callbacks returns a no-op view when none is attached. The add and remove paths build the same
 * ReminderModel from a schedule item and differ only in endpoint, success test and local write.
 */
package tv.garrafen.ferrari.screens.schedule;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.common.util.DateUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ChannelSchedModel;
import tv.garrafen.ferrari.data.model.ImageUrlModel;
import tv.garrafen.ferrari.data.model.ReminderModel;
import tv.garrafen.ferrari.data.model.ReminderModel_Table;
import tv.garrafen.ferrari.data.model.ReminderRemoveResponseModel;
import tv.garrafen.ferrari.data.model.ReminderResponseModel;
import tv.garrafen.ferrari.network.api.EpgApi;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

class SchedulePresenter extends MvpNullObjectBasePresenter<ScheduleView> implements ImageRetrieverPresenter {

  private EpgApi epgApi;
  private ImageApi imageApi;
  private AppPreferences appPreferences;

  public SchedulePresenter(AppPreferences appPreferences, ImageApi imageApi, EpgApi epgApi) {
    this.appPreferences = appPreferences;
    this.imageApi = imageApi;
    this.epgApi = epgApi;
  }

  public void addReminder(int channelId, ChannelSchedModel reminder) {
    // Logged-out users are sent with the literal user id "none".
    String userId = appPreferences.hasLoggedIn() ? appPreferences.currentUserId() : "none";

    final ReminderModel reminderModel = new ReminderModel.Builder()
            .withChannelId(channelId)
            .withEpgid(reminder.getId())
            .withUserId(userId)
            .withSchedule(DateUtil.convertDateToString(reminder.getSchedule(), "yyyy-MM-dd'T'HH:mm:ss"))
            .withStartTime(DateUtil.convertDateToString(reminder.getSchedule(), "yyyy-MM-dd'T'HH:mm:ss"))
            .withProgramTitle(reminder.getTitle())
            .build();

    epgApi.addReminder(reminderModel)
            .enqueue(new Callback<ReminderResponseModel>() {
              @Override
              public void onResponse(Call<ReminderResponseModel> call, Response<ReminderResponseModel> response) {
                if (response.body() != null) {
                  // Success rests only on a case-sensitive substring match for "Successful" in the
                  // title field; a null body, a missing field or any other text ends in onError.
                  if (response.body().getSpieltitle() != null && response.body().getSpieltitle().contains("Successful")) {
                    // The reminder is saved locally only after the server confirmed it, then
                    // passed to the view so a notification can be scheduled.
                    reminderModel.save();
                    getView().onReminderAdded(reminderModel);
                  } else {
                    getView().onError();
                  }
                } else {
                  getView().onError();
                }
              }

              @Override
              public void onFailure(Call<ReminderResponseModel> call, Throwable t) {
                getView().onError();
              }
            });
  }

  public void removeReminder(int channelId, ChannelSchedModel reminder) {
    String userId = appPreferences.hasLoggedIn() ? appPreferences.currentUserId() : "none";

    final ReminderModel reminderModel = new ReminderModel.Builder()
            .withChannelId(channelId)
            .withEpgid(reminder.getId())
            .withUserId(userId)
            .withSchedule(DateUtil.convertDateToString(reminder.getSchedule(), "yyyy-MM-dd'T'HH:mm:ss"))
            .withStartTime(DateUtil.convertDateToString(reminder.getSchedule(), "yyyy-MM-dd'T'HH:mm:ss"))
            .withProgramTitle(reminder.getTitle())
            .build();

    epgApi.removeReminder(reminderModel)
            .enqueue(new Callback<ReminderRemoveResponseModel>() {
              @Override
              public void onResponse(Call<ReminderRemoveResponseModel> call, Response<ReminderRemoveResponseModel> response) {
                if (response.body() != null) {
                  // Removal uses a different test: the result field must contain lowercase
                  // "success".
                  if (response.body().getResult() != null && response.body().getResult().contains("success")) {
                    // Deletes local rows whose epgid, schedule and channel id all match the values
                    // in the response body, not the request, so the server's echo decides which
                    // reminder goes.
                    SQLite.delete()
                            .from(ReminderModel.class)
                            .where(ReminderModel_Table.epgid.eq(response.body().getEpgid()))
                            .and(ReminderModel_Table.schedule.eq(response.body().getSchedule()))
                            .and(ReminderModel_Table.channelId.eq(response.body().getChannelid()))
                            .execute();

                    getView().onReminderRemoved(response.body());
                  } else {
                    getView().onError();
                  }
                } else {
                  getView().onError();
                }
              }

              @Override
              public void onFailure(Call<ReminderRemoveResponseModel> call, Throwable t) {
                getView().onError();
              }
            });
  }

  @Override
  public void getImageUrl(String path, String title, ImageUrlListener listener) {
    imageApi.getPhotoUrl(path)
            .enqueue(new Callback<List<ImageUrlModel>>() {
              @Override
              public void onResponse(Call<List<ImageUrlModel>> call, Response<List<ImageUrlModel>> response) {
                // Only the first entry is used: it is saved locally and its value is joined
                // directly to the title, e.g. value "img/" and title "a.jpg" give "img/a.jpg".
                if (response.body() != null && response.body().size() > 0) {
                  response.body().get(0).save();
                  listener.showImage(response.body().get(0).getValue() + title);
                } else
                  listener.onImageError(null);
              }

              @Override
              public void onFailure(Call<List<ImageUrlModel>> call, Throwable t) {
                // A transport failure passes its Throwable, while an empty list or missing body
                // above reports null.
                listener.onImageError(t);
              }
            });
  }

}
