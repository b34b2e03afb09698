/*
 * Lists announcements in a RecyclerView, one item_notif row each, with title, message and an
 * unread marker. A tap on a row passes its AnnouncementModel to the NotificationListener given at
 * construction, which decides what viewing it means. The adapter owns its list, which starts
 * empty, and updateList copies the new entries into it and redraws all rows.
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
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.AnnouncementModel;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

  private Context context;
  private List<AnnouncementModel> announcements = new ArrayList<>();
  private AppPreferences appPreferences;

  public interface NotificationListener {
    void onViewNotif(AnnouncementModel message);
  }

  private final NotificationListener notificationListener;

  public NotificationAdapter(Context context, AppPreferences appPreferences, NotificationListener notificationListener) {
    this.context = context;
    this.appPreferences = appPreferences;
    this.notificationListener = notificationListener;
  }

  /**
   * The list is cleared before copying, so an empty newList leaves it empty. Entries are copied,
   * so later changes to newList are not seen here.
   */
  public void updateList(List<AnnouncementModel> newList) {
    this.announcements.clear();
    this.announcements.addAll(newList);
    notifyDataSetChanged();
  }

  @Override
  public NotificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View notification = inflater.inflate(R.layout.item_notif, parent, false);
    return new ViewHolder(notification);
  }

  @Override
  public void onBindViewHolder(NotificationAdapter.ViewHolder holder, int position) {

    final AnnouncementModel announcement = announcements.get(position);

    if (announcement != null) {
      holder.textTitle.setText(announcement.getTitle());
      holder.textContent.setText(announcement.getMessage());
      // The listener is set on every bind, so a recycled row always reports the announcement it
      // currently shows.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          notificationListener.onViewNotif(announcement);
        }
      });


      // INVISIBLE rather than GONE keeps the marker's space, so read and unread rows keep the same
      // layout.
      holder.ivNotif.setVisibility(announcement.isRead() ? View.INVISIBLE : View.VISIBLE);

    }
  }

  @Override
  public int getItemCount() {
    return announcements.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvTitle)
    TextView textTitle;

    @BindView(R.id.tvContent)
    TextView textContent;

    @BindView(R.id.iv_notif)
    ImageView ivNotif;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
