/*
 * Shows a list of VodModel results as poster cells and reports a tapped result to a
 * SearchListener. updateList swaps in the caller's list and redraws every cell. For each cell,
 * onBindViewHolder asks the presenter for the poster URL through a callback and loads it with
 * Glide, or paints a gray background if the lookup reports an error.
 */
package tv.garrafen.ferrari.screens.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.data.model.VodModel;
import tv.garrafen.ferrari.screens.video.list.VodListPresenter;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

/**
 * Grid of search results (posters); a tap hands the result to the listener.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    private final Activity activity;
    private final VodListPresenter presenter;
    private final SearchListener listener;
    /**
     * Starts empty, so getItemCount returns 0 until the first updateList call.
     */
    private List<VodModel> vodModels = new ArrayList<>();

    public interface SearchListener {
        void onSearch(VodModel vodModel);
    }

    public SearchAdapter(Activity activity, VodListPresenter presenter, SearchListener listener) {
        this.activity = activity;
        this.presenter = presenter;
        this.listener = listener;
    }

    /**
     * Keeps the given list itself: SearchController refills one list in place and passes it on
     * every result.
     */
    public void updateList(List<VodModel> vodModels) {
        // The caller's list is stored as is, so later changes the caller makes to it show up only
        // after the next notify.
        this.vodModels = vodModels;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Captured for the click listener below; a recycled holder gets a new listener on its next
        // bind, so a tap reports the model last bound to that cell.
        final VodModel vodModel = vodModels.get(position);
        // The URL comes back through ImageUrlListener rather than as a return value, and the key
        // "imageUrl" is passed as it stands.
        presenter.getImageUrl("imageUrl", vodModel.getImage(), new ImageUrlListener() {
            @Override
            public void showImage(String url) {
                Glide.with(activity).load(url).dontAnimate().into(holder.ivThumbnail);
            }

            @Override
            public void onImageError(Throwable error) {
                // When the URL lookup fails, a gray background stands in for the poster.
                holder.ivThumbnail.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSeparatorGray));
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSearch(vodModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The cell count follows the stored list, so an empty result list shows no cells.
        return vodModels.size();
    }

    /**
     * Holds the poster ImageView, found once per inflated cell so that each bind can skip
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivThumbnail;

        ViewHolder(View view) {
            super(view);
            ivThumbnail = view.findViewById(R.id.iv_thumbnail);
        }
    }
}
