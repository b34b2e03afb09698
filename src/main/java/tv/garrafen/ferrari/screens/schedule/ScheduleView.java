/*
 * Callbacks the schedule screen provides to the presenter: list updates, loading and error states,
 * and confirmations after the server accepted a reminder being added or removed.
 */
package tv.garrafen.ferrari.screens.schedule;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.List;

import tv.garrafen.ferrari.data.model.ChannelSchedModel;
import tv.garrafen.ferrari.data.model.ReminderModel;
import tv.garrafen.ferrari.data.model.ReminderRemoveResponseModel;

interface ScheduleView extends MvpView {

  void fetchTvGuides(List<ChannelSchedModel> data);

  void showLoading();

  void hideLoading();

  void showRefreshLoading();

  void hideRefreshLoading();

  void onError();

  void onReminderAdded(ReminderModel reminderModel);

  void onReminderRemoved(ReminderRemoveResponseModel data);

}
