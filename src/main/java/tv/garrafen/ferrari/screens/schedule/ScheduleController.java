/*
 * Shows one channel's schedule as a list and turns reminder taps into server requests and local
 * notifications. newInstance packs the schedule into the argument Bundle. Once the view is bound,
 * initArgs reads it back and gives it, with the presenter and preferences, to a TvGuideAdapter on
 * a vertical list. A tap flips the item's reminder flag and asks the presenter to add or remove
 * the reminder. The presenter's success callbacks then schedule or cancel the matching
 * notification.
 */
package tv.garrafen.ferrari.screens.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.adapter.TvGuideAdapter;
import tv.garrafen.ferrari.common.util.BundleBuilder;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ChannelSchedModel;
import tv.garrafen.ferrari.data.model.ReminderModel;
import tv.garrafen.ferrari.data.model.ReminderRemoveResponseModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.channel.ChannelView;
import tv.garrafen.ferrari.service.NotificationService;

public class ScheduleController extends BaseMvpController<
        ScheduleView,
        SchedulePresenter> implements ScheduleView, ChannelView {


  @BindView(R.id.recycler_view) RecyclerView recyclerView;

  @Inject Provider<SchedulePresenter> presenterProvider;
  @Inject AppPreferences preferences;

  //list of schedules in the channel
  private List<ChannelSchedModel> schedule;
  private TvGuideAdapter adapter;

  public ScheduleController(Bundle args) {
    super(args);
  }

  /**
   * Both values are stored as Serializable under the keys "schedule" and "date"; taking an
   * ArrayList keeps the schedule serializable so initArgs can cast it back.
   */
  public static ScheduleController newInstance(ArrayList<ChannelSchedModel> schedule, String date) {
    Bundle args = new BundleBuilder(new Bundle())
            .putSerializable("schedule", schedule)
            .putSerializable("date", date)
            .build();
    return new ScheduleController(args);
  }

  @Override
  protected View inflateView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.controller_schedule, container, false);
  }

  @Override
  protected void onViewBound(View view) {
    initArgs();
  }

  private void initArgs() {
    // Relies on newInstance having stored a list of ChannelSchedModel under this key; without it
    // the adapter is handed null.
    schedule = (List<ChannelSchedModel>) getArgs().getSerializable("schedule");
    adapter = new TvGuideAdapter(getActivity(), this, schedule, presenter, preferences);

    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.setAdapter(adapter);
  }

  @Override
  protected void injectDependencies() {
    CtoGoApplication.get(getApplicationContext())
            .getAppComponent()
            .inject(this);
  }

  @Override
  public SchedulePresenter createPresenter() {
    return presenterProvider.get();
  }

  @Override
  public void fetchTvGuides(List<ChannelSchedModel> guides) {
    // Replaces the adapter's rows, so it needs initArgs to have run first, otherwise adapter is
    // still null.
    adapter.updateList(guides);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showRefreshLoading() {

  }

  @Override
  public void hideRefreshLoading() {

  }

  @Override
  public void onError() {

  }

  @Override
  public void onReminderAdded(ReminderModel reminder) {
    // Reached only after the server confirmed the add and the presenter saved the reminder
    // locally; schedules a notification at the reminder's start time.
    NotificationService.createNotification(getActivity(), reminder.getStarttime(), reminder.getProgramTitle(),
            reminder.getEpgid(), reminder.getChannelid());
  }

  @Override
  public void onReminderRemoved(ReminderRemoveResponseModel data) {
    // Uses the identifiers echoed back by the server, the same ones the presenter used to delete
    // the local row.
    NotificationService.removeReminder(getActivity(), data.getSchedule(), data.getEpgid(), data.getChannelid(), preferences);
  }

  @Override
  public void onNotifyClick(ChannelSchedModel item) {
    // The flag is flipped before any request, so its new value picks the call: an item at false
    // becomes true and triggers addReminder, one at true becomes false and triggers
    // removeReminder.
    item.setReminder(!item.isReminder());
    adapter.notifyDataSetChanged();

    if (item.isReminder())
      presenter.addReminder(item.getChannelid(), item);
    else
      presenter.removeReminder(item.getChannelid(), item);
  }
}
