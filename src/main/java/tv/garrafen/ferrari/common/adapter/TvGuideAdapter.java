/*
 * Shows a channel's scheduled programs in a RecyclerView, each row with a title, a start time and
 * a notify icon. The row layout is picked from the kind of ChannelView the adapter was built with,
 * and rows are filled from the channelScheds list. The icon is shown only to a logged-in user and
 * reports taps to the view's onNotifyClick.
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
import java.util.List;

import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.util.DateUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ChannelSchedModel;
import tv.garrafen.ferrari.screens.channel.ChannelDetailsController;
import tv.garrafen.ferrari.screens.channel.ChannelView;
import tv.garrafen.ferrari.screens.schedule.ImageRetrieverPresenter;

public class TvGuideAdapter extends RecyclerView.Adapter<TvGuideAdapter.ViewHolder> {

    private Context context;
    private ChannelView view;
    private List<ChannelSchedModel> channelScheds = new ArrayList<>();

    private AppPreferences appPreferences;

    /**
     * guides is held rather than copied, so updateList clears and refills the caller's list.
     */
    public TvGuideAdapter(Context context, ChannelView view, List<ChannelSchedModel> guides,
                          ImageRetrieverPresenter presenter, AppPreferences appPreferences) {
        this.context = context;
        this.view = view;
        this.channelScheds = guides;
        this.appPreferences = appPreferences;
    }

    public void updateList(List<ChannelSchedModel> guideList) {
        this.channelScheds.clear();
        this.channelScheds.addAll(guideList);
        notifyDataSetChanged();
    }

    @Override
    public TvGuideAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A ChannelDetailsController gets item_channel_detail and any other view gets
        // item_channel_guide. Both layouts must carry tv_title, tv_time and iv_notify, because one
        // ViewHolder binds to either.
        if (view instanceof ChannelDetailsController) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_detail,
                    parent, false);
            return new ViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_guide,
                    parent, false);
            return new ViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ChannelSchedModel tvGuideModel = channelScheds.get(position);

        if (tvGuideModel != null) {
            holder.textTitle.setText(tvGuideModel.getTitle());

            // The schedule is shown as 12-hour time with a lowercased marker, so 14:05 reads 02:05
            // pm.
            String strTime = DateUtil.convertDateToString(
                    tvGuideModel.getSchedule(), "hh:mm a").toLowerCase();
            holder.textTime.setText(strTime);
        }

        // Visibility is set in both branches, so a recycled row never keeps an icon from its last
        // binding. GONE also frees the icon's space, and its selected state follows isReminder.
        if (tvGuideModel != null && appPreferences.hasLoggedIn()) {
            holder.notify.setVisibility(View.VISIBLE);
            holder.notify.setSelected(tvGuideModel.isReminder());
            holder.notify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter never changes isReminder itself, so the icon's selected state
                    // changes only when the row is bound again.
                    view.onNotifyClick(tvGuideModel);
                }
            });
        } else {
            holder.notify.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return channelScheds.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView textTitle;
        @BindView(R.id.tv_time)
        TextView textTime;
        @BindView(R.id.iv_notify)
        ImageView notify;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
