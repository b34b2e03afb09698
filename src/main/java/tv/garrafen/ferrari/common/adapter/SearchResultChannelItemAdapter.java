/*
 * Presents one channel as a FastAdapter item in search results, showing only its thumbnail.
 * bindView stamps the holder with this item and then asks the search presenter for the image URL
 * through a callback. When the callback fires, it first checks that the holder still carries this
 * item. If it does, it loads the URL with Glide or, on error, paints a light gray background.
 */
package tv.garrafen.ferrari.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.screens.search.SearchPresenter;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class SearchResultChannelItemAdapter extends AbstractItem<SearchResultChannelItemAdapter, SearchResultChannelItemAdapter.ViewHolder> {

  private final ChannelModel channelModel;
  private final SearchPresenter searchPresenter;
  private final Context context;

  public SearchResultChannelItemAdapter(Context context, ChannelModel channelModel, SearchPresenter searchPresenter) {
    this.context = context;
    this.channelModel = channelModel;
    this.searchPresenter = searchPresenter;
  }

  public ChannelModel getChannelModel() {
    return channelModel;
  }

  @Override
  public ViewHolder getViewHolder(View view) {
    return new ViewHolder(view);
  }

  @Override
  public void bindView(final ViewHolder holder, List<Object> payloads) {
    super.bindView(holder, payloads);
    // The stamp is compared by identity in both callbacks, because the URL can arrive after the
    // row has been recycled for another item.
    holder.boundItem = this;

    searchPresenter.getImageUrl("thumbURL", channelModel.getThumbnail(), new ImageUrlListener() {
      @Override
      public void showImage(String imageUrl) {
        // A late response for a holder now showing a different channel is dropped, so a reused row
        // never gets the wrong thumbnail.
        if (holder.boundItem != SearchResultChannelItemAdapter.this) return;
        if (holder.ivThumbnail != null) Glide.with(context)
          .load(imageUrl)
          .centerCrop()
          .into(holder.ivThumbnail);
      }

      @Override
      public void onImageError(Throwable throwable) {
        if (holder.boundItem == SearchResultChannelItemAdapter.this && holder.ivThumbnail != null) holder.ivThumbnail.setBackgroundColor(context.getResources().getColor(R.color.colorLightGray));

        // Errors only change the background and print the trace, and a null throwable is allowed.
        if (throwable != null) throwable.printStackTrace();
      }
    });
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_search_result_channel;
  }

  @Override
  public int getType() {
    // The layout's resource id doubles as the view type, so holders are only reused between items
    // that return this same id.
    return R.id.fastadapter_search_channel_id;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_thumbnail)
    ImageView ivThumbnail;

    /**
     * Item most recently bound to this holder, checked by reference in the image callbacks.
     */
    SearchResultChannelItemAdapter boundItem;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
