/*
 * Shows video-on-demand items as a grid of thumbnails and passes a tapped item to the
 * ShowsListener given at construction. For each bound item it asks the presenter to turn the
 * item's image into a URL, then loads it with Glide, or paints a gray background on failure. That
 * answer can arrive after the holder was reused, so each holder records its current item and both
 * callbacks check it first.
 */
package tv.garrafen.ferrari.screens.shows;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.data.model.VodModel;
import tv.garrafen.ferrari.screens.home.HomePresenter;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class ShowsAdapter extends RecyclerView.Adapter<ShowsAdapter.ViewHolder> {
   private List<VodModel> vodModels;
   private int[] images = {
         R.drawable.sample_poster1,
         R.drawable.sample_poster2,
         R.drawable.sample_poster1,
         R.drawable.sample_poster2,
         R.drawable.sample_poster1,
         R.drawable.sample_poster2
   };
   public interface ShowsListener {
      void onSelectedShow(VodModel vodModel);
   }
   private ShowsListener showsListener;
   private Context context;
   private HomePresenter presenter;

   public ShowsAdapter(Context context, HomePresenter presenter, ShowsAdapter.ShowsListener showsListener) {
      this.context = context;
      // The adapter's own list, filled and emptied in place by updateList and resetItems, so it
      // holds no caller's list.
      vodModels = new ArrayList<>();
      this.presenter = presenter;
      this.showsListener = showsListener;
   }

   public void updateList(List<VodModel> results) {
      // Clearing before copying makes the grid show exactly the given results; a null argument
      // throws from addAll after the old items are gone.
      vodModels.clear();
      vodModels.addAll(results);
      notifyDataSetChanged();
   }

   public void resetItems() {
      vodModels.clear();
      notifyDataSetChanged();
   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_shows_grid, parent, false);
      return new ViewHolder(view);
   }

   @Override
   public void onBindViewHolder(ViewHolder holder, int position) {
      final VodModel vod = vodModels.get(position);
      // Set before the image request so the callbacks can tell whether this holder still shows
      // vod; if it was rebound to another item first, boundVod differs and the stale result is
      // dropped.
      holder.boundVod = vod;

      presenter.getImageUrl("imageUrl", vod.getImage(), new ImageUrlListener() {
         @Override
         public void showImage(String imageUrl) {
            if (holder.ivThumbnail != null && holder.boundVod == vod) {
               Glide.with(context)
                     .load(imageUrl)
                     .dontAnimate()
                     .centerCrop()
                     .into(holder.ivThumbnail);
            }
         }

         @Override
         public void onImageError(Throwable throwable) {
            if (holder.ivThumbnail != null && holder.boundVod == vod) {
               holder.ivThumbnail.setBackgroundColor(ContextCompat.getColor(context,
                     R.color.colorSeparatorGray));
            }
         }
      });

      // Debug output of position and (position + 1) % 3; position 2 prints "2 equals==0".
      Log.d("SEARCH", position + " equals==" + ((position + 1) % 3));

      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();

      // setMargins takes pixels, so every item gets a 12 px gap on each side whatever the screen
      // density.
      layoutParams.setMargins(12, 12, 12, 12);

      holder.itemView.setLayoutParams(layoutParams);
      holder.itemView.requestLayout();

      holder.itemView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            showsListener.onSelectedShow(vod);
         }
      });
   }

   @Override
   public int getItemCount() {
      return vodModels.size();
   }

   static class ViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.iv_thumbnail) ImageView ivThumbnail;
      VodModel boundVod;

      ViewHolder(View itemView) {
         super(itemView);
         ButterKnife.bind(this, itemView);
      }
   }
}
