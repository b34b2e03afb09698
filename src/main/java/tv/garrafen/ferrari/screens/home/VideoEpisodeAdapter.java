/*
 * Shows a series' episodes in a RecyclerView, one thumbnail and one title per row, and marks the
 * episode that the player view reports as currently playing. updateList copies the given episodes
 * into the adapter's own list and redraws. Each bind asks the presenter for the thumbnail URL and
 * loads it with Glide when the reply arrives. A row click hands the episode to the player view,
 * then redraws every row so the playing marker can move.
 */
package tv.garrafen.ferrari.screens.home;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.data.model.EpisodeModel;
import tv.garrafen.ferrari.screens.videoplayer.vodplayer.VodPlayerPresenter;
import tv.garrafen.ferrari.screens.videoplayer.vodplayer.VodPlayerView;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class VideoEpisodeAdapter extends RecyclerView.Adapter<VideoEpisodeAdapter.ViewHolder> {

    /**
     * The adapter owns this list: updateList copies elements into it, so later changes to the
     * caller's list are not seen here.
     */
    private List<EpisodeModel> seriesEpisodeModels;
    private Context context;
    private VodPlayerPresenter presenter;
    private VodPlayerView mView;

    public VideoEpisodeAdapter(Context context, VodPlayerPresenter presenter, VodPlayerView mView) {
        this.context = context;
        seriesEpisodeModels = new ArrayList<>();
        this.presenter = presenter;
        this.mView = mView;
    }

    public void updateList(List<EpisodeModel> seriesEpisodeModels) {
        // Clearing before addAll replaces the contents instead of appending to them.
        this.seriesEpisodeModels.clear();
        this.seriesEpisodeModels.addAll(seriesEpisodeModels);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_video_episode, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EpisodeModel episodeModel = seriesEpisodeModels.get(position);
        // The tag records which episode the row currently shows. Both image callbacks compare
        // against it by reference, so a reply that arrives after this view has been recycled for
        // another episode is ignored.
        holder.itemView.setTag(episodeModel);
        presenter.getImageUrl("thumbUrl", episodeModel.getThumbnail(), new ImageUrlListener() {
            @Override
            public void showImage(String imageUrl) {
                if (holder.ivThumbnail != null && context != null && holder.itemView.getTag() == episodeModel) {
                    Glide.with(context)
                            .load(imageUrl)
                            .centerCrop()
                            .into(holder.ivThumbnail);
                }
            }

            @Override
            public void onImageError(Throwable e) {
                if (holder.ivThumbnail != null && holder.itemView.getTag() == episodeModel) {
                    // When the image fails to load, a light grey background fills the thumbnail
                    // slot.
                    holder.ivThumbnail.setBackgroundColor(ContextCompat.getColor(context, R.color.colorLightGray));
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mView.onSelectedEpisode(episodeModel);
                // Rebinding every row makes each row read getCurrentPlaying again, so the marker
                // is redrawn wherever it now belongs.
                notifyDataSetChanged();
            }
        });


        // Both branches set text, colour and typeface, so a recycled row that showed the red
        // marker is fully reset to the plain title style.
        if (episodeModel.getAssetId() == mView.getCurrentPlaying()) {
            holder.tvTitle.setText("● Currently Playing");
            holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
            Typeface font = ResourcesCompat.getFont(context, R.font.roboto_bold);
            holder.tvTitle.setTypeface(font);
        } else {
            holder.tvTitle.setText(episodeModel.getTitle());
            holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            holder.tvTitle.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_normal),
                    Typeface.NORMAL);
        }

    }

    @Override
    public int getItemCount() {
        return seriesEpisodeModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_thumbnail) ImageView ivThumbnail;
        @BindView(R.id.tv_title) TextView tvTitle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
