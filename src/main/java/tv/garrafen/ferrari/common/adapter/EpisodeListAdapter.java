/*
 * Binds a list of EpisodeModel to rows inflated from item_series_profile_episodes. The title and
 * description are set directly. The thumbnail value is turned into a URL by
 * SeriesDetailsPresenter.getImageUrl and then loaded with Glide. A row tap reports the episode's
 * asset id and episode id through EpisodeListListener. The list is used as passed, so changes to
 * it appear only after the caller notifies the adapter.
 */
package tv.garrafen.ferrari.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.EpisodeModel;
import tv.garrafen.ferrari.screens.video.series.SeriesDetailsPresenter;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

/**
 * Episodes of a season, one row each (thumbnail, title, description); a tap asks the listener to
 * play that episode.
 */
public class EpisodeListAdapter extends RecyclerView.Adapter<EpisodeListAdapter.ViewHolder> {
    private final Activity activity;
    private final SeriesDetailsPresenter presenter;
    /**
     * Held by reference, not copied. getItemCount reads its size on every call.
     */
    private final List<EpisodeModel> episodes;
    private final EpisodeListListener listener;

    public interface EpisodeListListener {
        void onWatchSpecificEpisode(int assetId, int episodeId);
    }

    public EpisodeListAdapter(Activity activity, SeriesDetailsPresenter presenter, List<EpisodeModel> episodes,
                              EpisodeListListener listener, AppPreferences appPreferences) {
        this.activity = activity;
        this.presenter = presenter;
        this.episodes = episodes;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_series_profile_episodes, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Declared final so the anonymous image and click callbacks below can capture it.
        final EpisodeModel episode = episodes.get(position);
        holder.tvTitle.setText(episode.getTitle());
        holder.tvDetails.setText(episode.getDescription());
        // Asks the presenter to resolve the episode's thumbnail as a thumbUrl. On failure the
        // image area gets a light gray background instead of a picture.
        presenter.getImageUrl("thumbUrl", episode.getThumbnail(), new ImageUrlListener() {
            @Override
            public void showImage(String url) {
                // The activity is Glide's lifecycle owner here, so the load stops when that
                // activity is destroyed.
                Glide.with(activity).load(url).centerCrop().into(holder.ivThumbnail);
            }

            @Override
            public void onImageError(Throwable error) {
                holder.ivThumbnail.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorLightGray));
            }
        });
        // A new listener is set on every bind and replaces the one from the holder's previous
        // position, so a tap reports the episode the row currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onWatchSpecificEpisode(episode.getAssetId(), episode.getEpisodeId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvDetails;
        final ImageView ivThumbnail;

        /**
         * The three views are looked up once per holder, so binding a row needs no view lookups.
         */
        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvDetails = view.findViewById(R.id.tv_details);
            ivThumbnail = view.findViewById(R.id.iv_thumbnail);
        }
    }
}
