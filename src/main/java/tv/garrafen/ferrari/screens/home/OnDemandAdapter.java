/*
 * Lists video-on-demand items as a grid of thumbnails. addItems replaces the list's contents, and
 * the adapter redraws. For each row, onBindViewHolder asks HomePresenter for the image URL of the
 * item's image, and the ImageUrlListener callback loads the result with Glide. The row's tag holds
 * the bound VodModel, so a late callback can tell whether the holder has since been reused. A tap
 * passes that VodModel to the VodListener set through setView.
 */
package tv.garrafen.ferrari.screens.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.VodModel;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class OnDemandAdapter extends RecyclerView.Adapter<OnDemandAdapter.ViewHolder> {

    private Context context;
    private VodListener mView;
    private HomePresenter mPresenter;
    private List<VodModel> vodModels;
    private int backgroundColor;

    @Inject
    AppPreferences appPreferences;

    private FirebaseAnalytics mFirebaseAnalytics;

    public OnDemandAdapter(Context context, HomePresenter homePresenter, int backgroundColor) {
        this.context = context;
        this.mPresenter = homePresenter;
        vodModels = new ArrayList<>();
        this.backgroundColor = backgroundColor;
    }

    /**
     * This constructor leaves backgroundColor at 0.
     */
    public OnDemandAdapter(Context context, HomePresenter homePresenter) {
        this.context = context;
        this.mPresenter = homePresenter;
        vodModels = new ArrayList<>();
        this.backgroundColor = 0;
    }

    /**
     * A null list is ignored and keeps the current items. An empty list clears them. The list is
     * cleared and refilled rather than swapped, so vodModels stays the same instance.
     */
    public void addItems(List<VodModel> list) {
        if (list != null) {
            this.vodModels.clear();
            this.vodModels.addAll(list);
            this.notifyDataSetChanged();
        }
    }

    public void setView(VodListener mView) {
        this.mView = mView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_grid, parent, false);
        return new ViewHolder(mView);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final VodModel vodModel = vodModels.get(position);
        // The tag records which item this holder currently shows. The image callbacks below
        // compare it by identity before touching the view.
        holder.itemView.setTag(vodModel);

        // The URL arrives asynchronously through the listener. If a holder bound to item A is
        // recycled for item B before A's URL returns, the tag is then B, so A's callback skips
        // loading.
        mPresenter.getImageUrl("imageUrl", vodModel.getImage(), new ImageUrlListener() {
            @Override
            public void showImage(String url) {
                if (holder.ivThumbnail != null && holder.itemView.getTag() == vodModel) {
                    try {
                        Glide.with(context)
                                .load(url)
                                .dontAnimate()
                                .into(holder.ivThumbnail);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onImageError(Throwable throwable) {
                // When the URL cannot be resolved, the thumbnail gets the separator gray
                // background, but only if the holder still shows the same item.
                if (holder.ivThumbnail != null && holder.itemView.getTag() == vodModel)
                    holder.ivThumbnail.setBackgroundColor(ContextCompat.getColor(context, R.color.colorSeparatorGray));
            }
        });

        // vodModel is captured per bind, so a tap reports the item shown at bind time. With no
        // listener set, nothing happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mView != null) {
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

                    mView.onSelect(vodModel);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return vodModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_thumbnail)
        ImageView ivThumbnail;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the VodModel of the tapped row.
     */
    public interface VodListener {
        void onSelect(VodModel vodModel);
    }
}
