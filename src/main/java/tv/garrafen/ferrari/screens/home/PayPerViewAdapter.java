/*
 * Shows pay-per-view rows that all display one image from url and ignore any list passed to
 * updateList. Each holder inflates item_pay_per_view and binds its thumbnail through ButterKnife.
 * Each bind loads the same image with Glide, centre-cropped, with a placeholder.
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

public class PayPerViewAdapter extends RecyclerView.Adapter<PayPerViewAdapter.ViewHolder> {

    private Context context;

    String url = "https://www.wallpaperup.com/uploads/wallpapers/2015/05/02/677572/a7e0372f4dc057821f200c8989d6259f-700.jpg";

    public PayPerViewAdapter(Context context) {
        this.context = context;
    }

    public void updateList(List<ChannelSchedModel> dataList) {

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_per_view, parent, false);
        return new ViewHolder(mView);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The position is not used, so every row shows the same image. The ic_placeholder drawable
        // stays visible until the download finishes.
        Glide.with(context)
                .load(url)
                .centerCrop()
                .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_placeholder))
                .into(holder.ivThumbnail);
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at 2, regardless of any data.
        return 2;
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
