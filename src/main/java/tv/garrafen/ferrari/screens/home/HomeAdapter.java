/*
 * Fills a grid of poster thumbnails from the fixed images array of drawable resources. A tap on
 * any cell is reported to the ClickViewAdapter set through setView. The adapter inflates
 * item_video_grid for each holder and sets the poster for that position. On each bind it also
 * installs a click listener that reads mView at click time, so setView may be called before or
 * after rows appear.
 */
package tv.garrafen.ferrari.screens.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.data.model.ChannelSchedModel;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    private Context context;
    private ClickViewAdapter mView;
    /**
     * The six entries alternate between two sample posters. Positions 0, 2 and 4 show
     * sample_poster1, and positions 1, 3 and 5 show sample_poster2.
     */
    private int images[] = {
            R.drawable.sample_poster1,
            R.drawable.sample_poster2,
            R.drawable.sample_poster1,
            R.drawable.sample_poster2,
            R.drawable.sample_poster1,
            R.drawable.sample_poster2
    };

    public HomeAdapter(Context context) {
        this.context = context;
    }

    public void setView(ClickViewAdapter mView) {
        this.mView = mView;
    }

    public void updateList(List<ChannelSchedModel> dataList) {

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_grid, parent, false);

        return new ViewHolder(mView);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.ivThumbnail.setImageResource(images[position]);

        // A new listener replaces the earlier one whenever a recycled holder is bound again, so
        // each cell holds exactly one listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no ClickViewAdapter set, a tap does nothing. The callback receives no
                // position, so every cell reports the same event.
                if (HomeAdapter.this.mView != null)
                    HomeAdapter.this.mView.onClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_thumbnail)
        ImageView ivThumbnail;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
