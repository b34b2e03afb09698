/*
 * Lists a series' episodes in a RecyclerView, each row with a title, a description and a
 * thumbnail. onBindViewHolder fills a row from the episodes list and asks EpisodeTabPresenter to
 * turn the thumbnail into a URL. Glide loads that URL when the listener answers, and row taps go
 * to EpisodeListener. The row's tag holds the episode it currently shows, so an image answer for
 * an episode the row no longer shows is dropped.
 */
package tv.garrafen.ferrari.common.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.data.model.EpisodeModel;
import tv.garrafen.ferrari.screens.series.episodes.EpisodeTabPresenter;
import tv.garrafen.ferrari.screens.series.episodes.EpisodeTabView;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class SeriesEpisodeAdapter extends RecyclerView.Adapter<SeriesEpisodeAdapter.ViewHolder> {
    private Context context;
    private List<EpisodeModel> episodes;
    EpisodeTabPresenter presenter;
    EpisodeTabView view;
    EpisodeListener episodeListener;

    /**
     * Receives the episode of a tapped row. That value is null when the list holds a null entry at
     * that position.
     */
    public interface EpisodeListener {
        void onSelected(EpisodeModel m);
    }

    /**
     * The list is held rather than copied, so updateList clears and refills the caller's list.
     */
    public SeriesEpisodeAdapter(Context context, EpisodeTabView view, List<EpisodeModel> episodes,
                                EpisodeTabPresenter presenter, EpisodeListener listener) {
        this.context = context;
        this.view = view;
        this.episodes = episodes;
        this.presenter = presenter;
        this.episodeListener = listener;
    }

    /**
     * Replaces the contents in place, then redraws every row through notifyDataSetChanged.
     */
    public void updateList(List<EpisodeModel> episodes) {
        this.episodes.clear();
        this.episodes.addAll(episodes);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_series_profile_episodes,
                parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final EpisodeModel episode = episodes.get(position);
        // The tag is set before the image request, so both callbacks can check that this holder
        // still shows the same episode.
        holder.itemView.setTag(episode);

        if (episode != null) {
            holder.textTitle.setText(episode.getTitle());
            holder.textDetails.setText(episode.getDescription());

            Log.d("EPISODE_IMAGE", "URL: thum " + episode.getThumbnail());
            // The presenter resolves the thumbnail under the thumbUrl key and answers through
            // ImageUrlListener. Each answer is checked against the tag, in case the holder was
            // rebound in the meantime.
            presenter.getImageUrl("thumbUrl", episode.getThumbnail(), new ImageUrlListener() {
                @Override
                public void showImage(String url) {
                    Log.d("EPISODE_IMAGE", "URL: " + url);
                    // The check compares by identity, so only the very episode object bound here
                    // lets the image load.
                    if (holder.ivThumbnail != null && holder.itemView.getTag() == episode) {
                        Glide.with(context)
                                .load(url)
                                .centerCrop()
                                .into(holder.ivThumbnail);
                    }
                }

                @Override
                public void onImageError(Throwable error) {
                    // On failure, Glide's request for this view is cleared and a light gray
                    // background is shown instead.
                    if (holder.ivThumbnail != null && holder.itemView.getTag() == episode) {
                        Glide.with(context).clear(holder.ivThumbnail);
                        holder.ivThumbnail.setBackgroundColor(ContextCompat.getColor(context,
                                R.color.colorLightGray));
                    }
                }
            });
        }

        // Set for every row, including a null episode, in which case onSelected receives null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                episodeListener.onSelected(episode);
            }
        });
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    /**
     * Holds one episode row's views, filled by ButterKnife.bind through the matching binding
     * class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView textTitle;
        @BindView(R.id.tv_details)
        TextView textDetails;
        @BindView(R.id.iv_thumbnail)
        ImageView ivThumbnail;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
