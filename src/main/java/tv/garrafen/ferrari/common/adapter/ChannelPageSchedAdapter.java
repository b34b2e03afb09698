/*
 * Shows a channel's schedule in a RecyclerView, one row per ChannelSchedModel with its title, its
 * time and a reminder icon. Rows are inflated from item_channel_page_schedule and bound in
 * onBindViewHolder, which also installs a click handler on the icon. That handler either hands the
 * episode to the TvListView through onNotifyClick or shows a warning toast. The choice depends on
 * the login state in AppPreferences and on DateUtil.isLessToday for the episode's schedule.
 */
package tv.garrafen.ferrari.common.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.ArrayList;
import java.util.List;

import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.util.DateUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ChannelSchedModel;
import tv.garrafen.ferrari.screens.tv.list.TvListPresenter;
import tv.garrafen.ferrari.screens.tv.list.TvListView;

public class ChannelPageSchedAdapter extends RecyclerView.Adapter<ChannelPageSchedAdapter.ViewHolder> {

  private Context context;
  TvListView mView;
  private List<ChannelSchedModel> scheds = new ArrayList<>();
  private AppPreferences appPreferences;

  public ChannelPageSchedAdapter(Context context, TvListView mView, List<ChannelSchedModel> scheds, TvListPresenter presenter,
  AppPreferences appPreferences ) {
    this.context = context;
    this.mView = mView;
    // The passed list is kept as is, so updateList clears and refills the caller's own list.
    this.scheds = scheds;
    this.appPreferences = appPreferences;
  }

  public void updateList(List<ChannelSchedModel> newList) {
    this.scheds.clear();
    this.scheds.addAll(newList);
    notifyDataSetChanged();
  }

  @Override
  public ChannelPageSchedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View sched = inflater.inflate(R.layout.item_channel_page_schedule, parent, false);
    return new ViewHolder(sched);
  }

  @Override
  public void onBindViewHolder(ChannelPageSchedAdapter.ViewHolder holder, int position) {

    final ChannelSchedModel episode = scheds.get(position);

    if (episode != null) {
      holder.textTitle.setText(episode.getTitle());

      // Formats the schedule as a 12-hour clock with an AM/PM marker and then lowercases it,
      // giving text such as "08:30 pm".
      String time = DateUtil.convertDateToString(episode.getSchedule(), "hh:mm a").toLowerCase();

      holder.textTime.setText(time);

      Log.d("CHANNEL SCHED", "notify: " + DateUtil.isLessToday(episode.getSchedule()));

      // The selected state mirrors the reminder flag. The listener set below replaces any listener
      // left on a recycled holder.
      holder.notify.setSelected(episode.isReminder());
      holder.notify.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

          // Signed-out users are forwarded without the time check.
          if (!appPreferences.hasLoggedIn()) {
            mView.onNotifyClick(episode);
          } else {

            // For a signed-in user, a true isLessToday refuses the change with a toast whose
            // wording depends on whether a reminder is already set. Otherwise the view handles the
            // click.
            if (DateUtil.isLessToday(episode.getSchedule())) {
              if (episode.isReminder()) {
                MDToast.makeText(context, "Cannot update currently playing program.", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
              } else {
                MDToast.makeText(context, "Cannot add currently playing program.", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
              }
            } else {
              mView.onNotifyClick(episode);
            }

          }
        }
      });
    }
  }

  @Override
  public int getItemCount() {
    return scheds.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    TextView textTitle;

    @BindView(R.id.tv_time)
    TextView textTime;

    @BindView(R.id.iv_notify)
    ImageView notify;

    ViewHolder(View sched) {
      super(sched);
      ButterKnife.bind(this, sched);
    }
  }

}
