/*
 * Shows a horizontal-style list of continue-watching thumbnails whose count and images come from
 * the fixed images array rather than from the data passed in. onCreateViewHolder inflates a row
 * layout, and its ViewHolder binds the thumbnail through ButterKnife. onBindViewHolder then asks
 * Glide to load the image for that position into the thumbnail. The row count always equals
 * images.length.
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

import java.util.List;

import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.data.model.ChannelSchedModel;

public class ContinueWatchingAdapter extends RecyclerView.Adapter<ContinueWatchingAdapter.ViewHolder> {

    private Context context;
    private String link1 = "https://www.thelocal.fr/userdata/images/article/067efdb73cb3b14502617091325bcb78365827bfb4dc6a8eedae87269a810331.jpg";
    private String link2 = "https://img.maximummedia.ie/joe_ie/eyJkYXRhIjoie1widXJsXCI6XCJodHRwOlxcXC9cXFwvbWVkaWEtam9lLm1heGltdW1tZWRpYS5pZS5zMy5hbWF6b25hd3MuY29tXFxcL3dwLWNvbnRlbnRcXFwvdXBsb2Fkc1xcXC8yMDE4XFxcLzA0XFxcLzI4MTYyMjE0XFxcL3RoYW5vczItMTAyNHg1NDAuanBnXCIsXCJ3aWR0aFwiOjc2NyxcImhlaWdodFwiOjQzMSxcImRlZmF1bHRcIjpcImh0dHBzOlxcXC9cXFwvd3d3LmpvZS5pZVxcXC9hc3NldHNcXFwvaW1hZ2VzXFxcL2pvZVxcXC9uby1pbWFnZS5wbmc_aWQ9MjY0YTJkYmUzNzBmMmM2NzVmY2RcIixcIm9wdGlvbnNcIjpbXX0iLCJoYXNoIjoiNDUzYzUxNTg4ZjI5NzYxOGVhYWJlMThiNmYyZTNmMjg5ZTc2OTNiNyJ9/thanos2-1024x540.jpg";
    private String link3 = "https://www.zeibiz.com/wp-content/uploads/2018/07/Ang-Probinsyano-Shocks-Viewers-with-Finale-like-Episode-on-Monday-July-9.jpg";

    /**
     * The five entries reuse the three URL strings, so getItemCount() returns 5. Position 3 shows
     * the same image as position 0, and position 4 the same as position 1.
     */
    private String images[] = {
            link1,
            link2,
            link3,
            link1,
            link2
    };

    public ContinueWatchingAdapter(Context context) {
        this.context = context;
    }

    public void updateList(List<ChannelSchedModel> dataList) {

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_continue, parent, false);
        return new ViewHolder(mView);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Glide loads the URL for this position, centre-cropped, and shows ic_placeholder until it
        // arrives. Calling into() on a recycled ImageView replaces any earlier request for it, so
        // a slow load cannot land in the wrong row.
        Glide.with(context)
                .load(images[position])
                .centerCrop()
                .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_placeholder))
                .into(holder.ivThumbnail);
    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    /**
     * ButterKnife.bind fills ivThumbnail from the inflated row view, so the field is set before
     * onBindViewHolder reads it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_thumbnail)
        ImageView ivThumbnail;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
