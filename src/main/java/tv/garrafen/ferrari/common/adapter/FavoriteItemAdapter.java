/*
 * Renders one channel as a FastAdapter item with a thumbnail and a favorite toggle. bindView asks
 * the presenter for the thumbnail URL and loads it with Glide once the ImageUrlListener reports
 * back. A tap on the heart builds a ChannelFavorite from the channel and the current user id and
 * asks the presenter to add or remove it. ChannelFavoriteListener carries the outcome back: on
 * success it toasts the response and flips the icon, and on error it toasts and restores the
 * model's saved flag.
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
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.List;

import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ChannelFavorite;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.listener.FavoriteListener;
import tv.garrafen.ferrari.screens.channel.favorites.FavoritesPresenter;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class FavoriteItemAdapter extends AbstractItem<FavoriteItemAdapter, FavoriteItemAdapter.ViewHolder> {

  private final ChannelModel channelModel;
  private final Context context;
  private final FavoritesPresenter presenter;
  private final AppPreferences appPreferences;

  public FavoriteItemAdapter(Context context, ChannelModel channelModel, FavoritesPresenter presenter, AppPreferences appPreferences) {
    this.context = context;
    this.channelModel = channelModel;
    this.presenter = presenter;
    this.appPreferences = appPreferences;
  }

  public ChannelModel getChannelModel() {
    return channelModel;
  }

  @Override
  public ViewHolder getViewHolder(View view) {
    return new ViewHolder(view);
  }

  @Override public void bindView(final ViewHolder holder, List<Object> payloads) {
    super.bindView(holder, payloads);
    // Records which item owns the holder now, so image callbacks that arrive after the holder is
    // rebound to another item can tell they are stale.
    holder.boundItem = this;

    presenter.getImageUrl("thumbURL", channelModel.getThumbnail(), new ImageUrlListener() {
      @Override public void showImage(String url) {
        // The callback is dropped when the holder was rebound in the meantime. Loading here would
        // put another channel's thumbnail into the recycled row.
        if (holder.boundItem != FavoriteItemAdapter.this) return;
        if (holder.ivThumbnail != null) {
          Glide
            .with(context)
            .load(url)
            .centerCrop()
            .into(holder.ivThumbnail);
        }
      }

      @Override public void onImageError(Throwable t) {
        // The gray fallback follows the same staleness rule, but the stack trace is printed either
        // way.
        if (holder.boundItem == FavoriteItemAdapter.this && holder.ivThumbnail != null) {
          holder.ivThumbnail.setBackgroundColor(context.getResources().getColor(R.color.colorLightGray));
        }
        if (t != null) {
          t.printStackTrace();
        }
      }
    });
    // The icon state starts from the model flag. After that, onSuccess flips it without reading
    // the model again.
    holder.ivFav.setSelected(channelModel.getIsfavorite());
    holder.ivFav.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        ChannelFavorite channelFavorite = new ChannelFavorite.Builder()
            .channelid(channelModel.getChannelId())
            .userid(appPreferences.currentUserId())
            .build();

        // The listener keeps the flag as it stands before the toggle, and the call is chosen from it.
        ChannelFavoriteListener listener = new ChannelFavoriteListener(view);

        // The model flips and is saved right away, before the presenter reports back. The icon
        // flips only in onSuccess and stays unchanged on error, where the model is set back.
        channelModel.setIsFavorite(!channelModel.getIsfavorite());
        channelModel.save();

        // The listener was built before the flip, so wasFavorite holds the old flag. For example,
        // true means the model is now false and saved, and remove is called.
        if (listener.wasFavorite) {
          presenter.removeFromFavorite(channelModel, channelFavorite, listener);
        } else {
          presenter.addToFavorite(channelModel, channelFavorite, listener);
        }
      }
    });

  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_favorite;
  }

  @Override
  public int getType() {
    return R.id.fastadapter_favorite_id;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_thumbnail)
    ImageView ivThumbnail;

    @BindView(R.id.iv_fav)
    ImageView ivFav;

    FavoriteItemAdapter boundItem;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  class ChannelFavoriteListener implements FavoriteListener {
    private View v;
    private Boolean wasFavorite;

    public ChannelFavoriteListener(View v) {
      this.v = v;
      // The flag is read at construction, so the listener must be created before the model is
      // flipped. Built afterwards, it would pick the wrong call and restore the wrong value.
      this.wasFavorite = channelModel.getIsfavorite();
    }

    @Override
    public void onSuccess(String response) {
      MDToast.makeText(context, response, MDToast.LENGTH_SHORT, MDToast.TYPE_INFO).show();
      // Toggles the clicked view's own state rather than reading the model again.
      v.setSelected(!v.isSelected());
    }

    @Override
    public void onError(Throwable t) {
      MDToast.makeText(context, "An error occurred.", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
      channelModel.setIsFavorite(wasFavorite);
      channelModel.save();
      if (t != null) {
        t.printStackTrace();
      }
    }
  }
}
