/*
 * Shows reminders in a RecyclerView, each row with program title, channel, start time, a player
 * icon and a close button. onCreateViewHolder inflates item_reminder rows, and onBindViewHolder
 * fills them from the shared reminders list. The start date decides the icon and the click action.
 * Row and close taps are reported to the RemindersView, and close also removes the item from the
 * list and tells the RecyclerView which rows moved.
 */
package tv.garrafen.ferrari.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.util.DateUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ReminderModel;
import tv.garrafen.ferrari.screens.reminders.RemindersView;

public class RemindersAdapter extends RecyclerView.Adapter<RemindersAdapter.ViewHolder> {
    private Context context;
    private RemindersView mView;
    private List<ReminderModel> reminders = new ArrayList<>();

    private AppPreferences appPreferences;

    /**
     * The given list is held rather than copied, so updateList and the close button change the
     * caller's list too.
     */
    public RemindersAdapter(Context context, RemindersView mView, List<ReminderModel> reminders,
                            AppPreferences appPreferences) {
        this.context = context;
        this.mView = mView;
        this.reminders = reminders;
        this.appPreferences = appPreferences;
    }

    /**
     * Replaces the contents in place but sends no change notice, so rows redraw only when the
     * adapter is notified elsewhere.
     */
    public void updateList(List<ReminderModel> reminders) {
        this.reminders.clear();
        this.reminders.addAll(reminders);
    }

    @Override
    public RemindersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reminder,
                parent, false);

        return new ViewHolder(v);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ReminderModel reminder = reminders.get(position);

        if (reminder != null) {
            holder.textTitle.setText(reminder.getProgramTitle());
            holder.textChannel.setText(reminder.getChannelName());

            // The start time text is parsed with the pattern shown, then shown as 12-hour time
            // with the AM/PM marker lowercased, so a 20:30 start reads 08:30 pm.
            Date date = DateUtil.convertStringToDate(reminder.getStarttime(), "yyyy-MM-dd'T'HH:mm:ss");
            String strTime = DateUtil.convertDateToString(date, "hh:mm a").toLowerCase();
            holder.textTime.setText(strTime);
            // When DateUtil.isLessToday is true, a row tap opens the reminder and the red player
            // icon is shown. Otherwise the tap does nothing and the plain icon is used. Both
            // branches set a listener, so a recycled row never keeps the click action of the item
            // it showed before.
            if (DateUtil.isLessToday(date)) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mView.showReminder(reminder);
                    }
                });
                holder.ivPlayer.setImageResource(R.drawable.ic_player_reminder_red);
            } else {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                holder.ivPlayer.setImageResource(R.drawable.ic_player_reminder);
            }
        }

        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read once; it is no longer valid after the removal is notified
                int adapterPosition = holder.getAdapterPosition();
                // NO_POSITION means the holder is no longer tied to an item, for example while it
                // is being removed, so the tap is ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The model goes to the view before it leaves the list, because after remove the
                // same index holds the next item. With three reminders and a tap on index 1,
                // reminders[1] is reported, the list drops to two, and rows from index 1 on are
                // rebound.
                mView.removeReminder(reminders.get(adapterPosition));
                reminders.remove(adapterPosition);
                notifyItemRemoved(adapterPosition);
                notifyItemRangeChanged(adapterPosition, reminders.size());
            }
        });
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    /**
     * Holds one reminder row's views. The matching binding class fills the annotated fields when
     * the constructor calls ButterKnife.bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView textTitle;
        @BindView(R.id.tv_time)
        TextView textTime;
        @BindView(R.id.tv_channel_name)
        TextView textChannel;
        @BindView(R.id.iv_close)
        ImageView close;
        @BindView(R.id.iv_player)
        ImageView ivPlayer;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
