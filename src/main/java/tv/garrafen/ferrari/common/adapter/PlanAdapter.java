/*
 * Binds ContentProviderModel items to rows inflated from item_vod_list. The name and description
 * come from the model, and the open label has fixed text. The banner is resolved to a URL through
 * PlanPresenter.getImageUrl and loaded with Glide. A tap on the row or on its label reports the
 * provider's id and name to VodPlanItemListener. The row layout's delete icon is hidden in every
 * holder, so no row offers it.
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
import tv.garrafen.ferrari.data.model.ContentProviderModel;
import tv.garrafen.ferrari.screens.video.plans.PlanPresenter;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

/**
 * Content-provider plans, one row each (banner, name, description); tapping a row or its "See
 * videos" opens that provider's videos.
 */
public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.ViewHolder> {
    private final Activity activity;
    /**
     * Held by reference, not copied. The row count and each bind read it at the moment they run.
     */
    private final List<ContentProviderModel> contentProviders;
    private final PlanPresenter presenter;
    private final VodPlanItemListener listener;

    public interface VodPlanItemListener {
        void onSeeVideo(int id, String contentName);
    }

    public PlanAdapter(Activity activity, List<ContentProviderModel> contentProviders, PlanPresenter presenter,
                       VodPlanItemListener listener) {
        this.activity = activity;
        this.contentProviders = contentProviders;
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vod_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ContentProviderModel provider = contentProviders.get(position);
        holder.tvName.setText(provider.getName());
        holder.tvDesc.setText(provider.getDescription());
        // The label is set in code, not from a string resource, and has the same text on every
        // row.
        holder.tvOpen.setText("See videos");
        // Requests the imageUrl form of the provider's banner. On failure the thumbnail shows a
        // separator-gray background instead of an image.
        presenter.getImageUrl("imageUrl", provider.getBanner(), new ImageUrlListener() {
            @Override
            public void showImage(String url) {
                Glide.with(activity).load(url).centerCrop().into(holder.ivThumbnail);
            }

            @Override
            public void onImageError(Throwable error) {
                holder.ivThumbnail.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSeparatorGray));
            }
        });
        // One listener serves both the row and the label, so either tap sends the same id and
        // name. It is rebuilt on every bind, so a recycled holder reports its new provider.
        View.OnClickListener seeVideos = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSeeVideo(provider.getId(), provider.getName());
            }
        };
        holder.itemView.setOnClickListener(seeVideos);
        holder.tvOpen.setOnClickListener(seeVideos);
    }

    @Override
    public int getItemCount() {
        return contentProviders.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvDesc;
        final TextView tvOpen;
        final ImageView ivThumbnail;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvDesc = view.findViewById(R.id.tv_description);
            tvOpen = view.findViewById(R.id.tv_open);
            ivThumbnail = view.findViewById(R.id.iv_thumbnail);
            // This runs once, when the holder is created. Nothing in binding makes the icon
            // visible again, so it stays hidden for every row.
            view.findViewById(R.id.iv_delete).setVisibility(View.GONE);
        }
    }
}
