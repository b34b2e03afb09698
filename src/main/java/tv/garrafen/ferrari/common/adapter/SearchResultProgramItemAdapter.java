/*
 * Presents one scheduled program as a FastAdapter item in search results. bindView stamps the
 * holder with this item's model and requests the thumbnail URL from the search presenter. It sets
 * the title and, when a schedule exists, writes a start-to-end time range. unbindView removes the
 * stamp and the texts, so pending image callbacks see a mismatch and recycled rows start blank.
 * Both callbacks apply their result only while the holder's stamp is this model.
 */
package tv.garrafen.ferrari.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.Date;
import java.util.List;

import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.util.DateUtil;
import tv.garrafen.ferrari.data.model.ChannelSchedModel;
import tv.garrafen.ferrari.screens.search.SearchPresenter;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class SearchResultProgramItemAdapter extends AbstractItem<SearchResultProgramItemAdapter, SearchResultProgramItemAdapter.ViewHolder> {

  private final ChannelSchedModel channelSchedModel;
  private final SearchPresenter searchPresenter;
  private final Context context;

  public SearchResultProgramItemAdapter(Context context, ChannelSchedModel channelSchedModel, SearchPresenter searchPresenter) {
    this.context = context;
    this.channelSchedModel = channelSchedModel;
    this.searchPresenter = searchPresenter;
  }

  public ChannelSchedModel getChannelSchedModel() {
    return channelSchedModel;
  }

  @Override
  public ViewHolder getViewHolder(View view) {
    return new ViewHolder(view);
  }

  @Override
  public void bindView(final ViewHolder holder, List<Object> payloads) {
    super.bindView(holder, payloads);

    // The stamp is the model, not the item, and unbindView resets it to null, so a callback
    // arriving after unbind does nothing.
    holder.boundModel = channelSchedModel;
    searchPresenter.getImageUrl("thumbUrl", channelSchedModel.getImage(), new ImageUrlListener() {
      @Override
      public void showImage(String imageUrl) {
        if (holder.boundModel != channelSchedModel) return;
        if (holder.ivThumbnail != null) Glide.with(context)
          .load(imageUrl)
          .centerCrop()
          .into(holder.ivThumbnail);
      }

      @Override
      public void onImageError(Throwable throwable) {
        // On failure the background is set transparent, not gray, and only if the holder still
        // shows this model.
        if (holder.boundModel == channelSchedModel && holder.ivThumbnail != null) holder.ivThumbnail.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

        if (throwable != null) throwable.printStackTrace();
      }
    });

    holder.tvTitle.setText(channelSchedModel.getTitle());

    // Without a schedule, tvTime is not written here, so the row relies on unbindView having
    // cleared it.
    if (channelSchedModel.getSchedule() != null) {
      // The start time is rebuilt by formatting the schedule with the pattern
      // yyyy-MM-dd'T'HH:mm:ss and parsing that text back with the same pattern.
      Date schedule =
        DateUtil.convertStringToDate(
          DateUtil.convertDateToString(
            channelSchedModel.getSchedule(), "yyyy-MM-dd'T'HH:mm:ss"), "yyyy-MM-dd'T'HH:mm:ss");

      // 60000 ms per unit of duration (minutes)
      Date endDate = DateUtil.addDate(schedule, channelSchedModel.getDuration(), DateUtil.MINUTE_IN_MILLIS);

      // Example: a start of 14:30 with a duration of 90 adds 5,400,000 ms, ending at 16:00. That
      // yields "02:30" and "04:00 pm", shown as "02:30 - 04:00 pm". The start has no AM/PM marker,
      // and the end's marker is lowercased.
      String startTime = DateUtil.formatDate(schedule, "hh:mm");
      String endTime = DateUtil.formatDate(endDate, "hh:mm a").toLowerCase();

      holder.tvTime.setText(startTime + " - " + endTime);
    }
  }

  @Override
  public void unbindView(ViewHolder holder) {
    super.unbindView(holder);

    // Clearing the stamp makes any image callback still pending for this model skip the view.
    holder.boundModel = null;

    holder.tvTitle.setText(null);
    holder.tvTime.setText(null);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_search_result_program;
  }

  @Override
  public int getType() {
    // This id is the view type, which keeps program holders apart from channel holders that use a
    // different layout.
    return R.id.fastadapter_search_program_id;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_thumbnail)
    ImageView ivThumbnail;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    ChannelSchedModel boundModel;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
