/*
 * Shows video items as a grid of thumbnails and reports a tapped item to a ShowsListener.
 * updateList adopts the caller's list and redraws. Each bind asks the presenter for the image URL,
 * then loads it with Glide if the row still shows the same item. The bind also sets fixed margins
 * on the item and attaches the click handler.
 */
package tv.garrafen.ferrari.screens.movies.similar;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.data.model.VodModel;
import tv.garrafen.ferrari.screens.video.list.VodListPresenter;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class SimilarTabAdapter extends RecyclerView.Adapter<SimilarTabAdapter.ViewHolder> {

    private Context context;
    private List<VodModel> vodModels;
    private final VodListPresenter presenter;
    private ShowsListener showsListener;

    public SimilarTabAdapter(Context context, VodListPresenter presenter,
                             ShowsListener showsListener) {
        this.context = context;
        this.presenter = presenter;
        this.vodModels = new ArrayList<>();
        this.showsListener = showsListener;
    }

    /**
     * Keeps the caller's list itself, not a copy, after emptying the previous one if it is a
     * different list. A null list
     * gives zero items.
     */
    public void updateList(List<VodModel> vodModels) {
        if (this.vodModels != vodModels) {
            // Only a different list is cleared, since clearing the incoming list would empty it.
            // The old list object is emptied for any other holder too.
            this.vodModels.clear();
        }
        this.vodModels = vodModels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final VodModel vodModel = vodModels.get(position);
        // The tag marks the item the row shows now. The callbacks check it by reference so that a
        // late reply for a recycled row is dropped.
        holder.itemView.setTag(vodModel);

        presenter.getImageUrl("imageUrl", vodModel.getImage(), new ImageUrlListener() {
            @Override
            public void showImage(String imageUrl) {
                // Exceptions thrown while starting the Glide load are caught and printed, so the
                // callback does not throw.
                try {
                    if (holder.ivThumbnail != null && holder.itemView.getTag() == vodModel) {
                        Glide.with(context)
                                .load(imageUrl)
                                .dontAnimate()
                                .into(holder.ivThumbnail);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onImageError(Throwable e) {
                // On error a separator-grey background fills the slot, but only if the row still
                // shows this item.
                if (holder.ivThumbnail != null && holder.itemView.getTag() == vodModel) {
                    holder.ivThumbnail.setBackgroundColor(ContextCompat.getColor(context,
                            R.color.colorSeparatorGray));
                }
            }
        });

        // For example, position 2 logs "2 equals==0", because (2 + 1) % 3 is 0.
        Log.d("SEARCH", position + " equals==" + ((position + 1) % 3));
        // The cast holds because RecyclerView.LayoutParams extends MarginLayoutParams. The margins
        // are raw pixels, not dp, so the gaps look smaller on denser screens.
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        p.setMargins(8, 8, 8, 8);
        holder.itemView.setLayoutParams( p );
        holder.itemView.requestLayout();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showsListener.onSelectedShow(vodModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero when updateList stored a null list, so no bind is attempted on it.
        return vodModels != null ? vodModels.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_thumbnail)
        ImageView ivThumbnail;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ShowsListener {
        void onSelectedShow(VodModel vodModel);
    }
}
