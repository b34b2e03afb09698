/*
 * Lists spotlight entries in a RecyclerView, backed by the list handed to the constructor.
 * updateList refills that same list object and redraws every row. For each position,
 * onBindViewHolder sets the title, schedule and time texts and then asks the channel details
 * presenter for the thumbnail URL. The presenter's callback loads the image with Glide or falls
 * back to a gray background.
 */
package tv.garrafen.ferrari.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.data.model.SpotlightModel;
import tv.garrafen.ferrari.screens.channel.ChannelDetailsPresenter;
import tv.garrafen.ferrari.screens.channel.ChannelView;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class SpotlightAdapter extends RecyclerView.Adapter<SpotlightAdapter.ViewHolder> {

  private Context context;
  private List<SpotlightModel> spotlights;
  private ChannelView view;
  private ChannelDetailsPresenter presenter;

  public SpotlightAdapter(Context context, ChannelView view, List<SpotlightModel> spotlights, ChannelDetailsPresenter presenter) {
    this.context = context;
    this.spotlights = spotlights;
    this.view = view;
    this.presenter = presenter;
  }

  public void updateList(List<SpotlightModel> list) {
    // The argument must be a different list object from the one held here, because clear runs
    // before addAll; the caller's original list is changed in place.
    spotlights.clear();
    spotlights.addAll(list);
    // The whole list is reported as changed, so every visible row rebinds.
    notifyDataSetChanged();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_spotlight, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, int position) {
    SpotlightModel spotlight = spotlights.get(position);
    // A null entry skips binding entirely, so a recycled holder keeps the texts and image from its
    // previous position.
    if (spotlight != null) {
      holder.tvTitle.setText(spotlight.getTitle());
      holder.tvDayOfWeek.setText(spotlight.getSchedule());
      holder.tvTimeslot.setText(spotlight.getTime());
      // fitCenter scales the whole image to fit inside the view, while the search items crop to
      // fill.
      presenter.getImageUrl("thumburl", spotlight.getThumbnail(), new ImageUrlListener() {
        @Override
        public void showImage(String imageUrl) {
          if (holder.ivThumbnail != null) Glide.with(context)
            .load(imageUrl)
            .fitCenter()
            .into(holder.ivThumbnail);
        }

        @Override
        public void onImageError(Throwable throwable) {
          // A load error leaves any earlier image in place and only sets the light gray background
          // behind it.
          if (holder.ivThumbnail != null)
            holder.ivThumbnail.setBackgroundColor(context.getResources().getColor(R.color.colorLightGray));
          if (throwable != null) throwable.printStackTrace();
        }
      });
    }
  }

  @Override
  public int getItemCount() {
    // The count reads the shared list directly, so changes made to it without a notify call are
    // not reflected in the rows on screen.
    return spotlights.size();
  }

  /**
   * Inflated from item_channel_spotlight; ButterKnife fills all five fields in the constructor
   * before any bind happens.
   */
  class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_thumbnail)
    ImageView ivThumbnail;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_day_of_week)
    TextView tvDayOfWeek;
    @BindView(R.id.tv_timeslot)
    TextView tvTimeslot;
    @BindView(R.id.container)
    RelativeLayout container;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
