/*
 * Shows a list of channels in one of three row layouts (grid, linear or overlay), picked by a
 * single viewType value that every row shares. onCreateViewHolder inflates the layout for that
 * value, and onBindViewHolder sends each holder to the matching bind method; unknown values fall
 * back to the linear layout. Each bind method tags the thumbnail with its channel and asks the
 * presenter for the image URL. It loads the image with Glide only if the tag still matches, marks
 * the row whose channel id equals appPreferences.currentChannel(), and forwards taps to the
 * TvListAdapterListener.
 */
package tv.garrafen.ferrari.common.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.util.DateUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.screens.tv.list.TvListPresenter;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class TvListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference as passed in and returned as-is by getChannelModelList; it may be null.
     */
    private List<ChannelModel> channelModelList;

    private TvListPresenter presenter;
    private AppPreferences appPreferences;
    private TvListAdapterListener listener;

    private Context context;
    /**
     * Layout id used for every position; both the create and bind switches compare it against the
     * three fastadapter ids.
     */
    private int viewType;

    /**
     * Only read when forwarding favorite taps to the listener.
     */
    boolean isFromPremium = false;

    public TvListAdapter(Context context, TvListPresenter presenter, AppPreferences appPreferences,
                         TvListAdapterListener listener, int viewType, List<ChannelModel> channelModelList){
        this.context = context;
        this.channelModelList = channelModelList;
        this.viewType = viewType;
        this.presenter = presenter;
        this.appPreferences = appPreferences;
        this.listener = listener;
    }

    /**
     * Same as the other constructor but also sets isFromPremium, which otherwise stays false.
     */
    public TvListAdapter(Context context, TvListPresenter presenter, AppPreferences appPreferences,
                         TvListAdapterListener listener, int viewType, List<ChannelModel> channelModelList, boolean isFromPremium){
        this.context = context;
        this.channelModelList = channelModelList;
        this.viewType = viewType;
        this.presenter = presenter;
        this.appPreferences = appPreferences;
        this.listener = listener;
        this.isFromPremium = isFromPremium;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any viewType other than the three known ids gets a linear row, matching the default
        // branch in onBindViewHolder so that the cast there holds.
        switch (viewType){
            case R.id.fastadapter_tvgrid_id:
                return new GridViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_grid, parent, false));
            case R.id.fastadapter_tvlinear_id:
                return new LinearViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_linear, parent, false));
            case R.id.fastadapter_tvoverlay_id:
                return new OverlayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_overlay, parent, false));
            default:
                return new LinearViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_linear, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is valid only if the holder was created for the current viewType. After
        // updateViewType, the rows need rebuilding, for example with notifyDataSetChanged, so that
        // RecyclerView creates holders of the new type.
        switch (getItemViewType(position)){
            case R.id.fastadapter_tvgrid_id:
                bindGridViewHolder((GridViewHolder) holder, position);
                break;
            case R.id.fastadapter_tvlinear_id:
                bindLinearViewHolder((LinearViewHolder) holder, position);
                break;
            case R.id.fastadapter_tvoverlay_id:
                bindOverlayViewHolder((OverlayViewHolder) holder, position);
                break;
            default:
                bindLinearViewHolder((LinearViewHolder) holder, position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so all rows in the list share one layout.
        return viewType;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so no bind method is called on it.
        if (channelModelList != null){
            return channelModelList.size();
        }
        return 0;
    }

    public List<ChannelModel> getChannelModelList() {
        return channelModelList;
    }

    /**
     * Changes only the stored value; nothing is redrawn until the caller notifies the adapter.
     */
    public void updateViewType(int viewType){
        this.viewType = viewType;
    }

    static class OverlayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_thumbnail)
        ImageView ivThumbnail;
        @BindView(R.id.rl_bg)
        RelativeLayout rlBg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;

        /**
         * Text colors read from the layout at construction, so a bind can restore them after an
         * earlier bind of an unavailable channel turned the text gray.
         */
        ColorStateList defaultTitleColors;
        ColorStateList defaultTimeColors;

        OverlayViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
            defaultTitleColors = tvTitle.getTextColors();
            defaultTimeColors = tvTime.getTextColors();
        }
    }

    static class LinearViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_thumbnail)
        ImageView ivThumbnail;
        @BindView(R.id.rl_bg)
        ConstraintLayout rlBg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_fav)
        ImageView ivFav;
        @BindView(R.id.iv_sched)
        ImageView ivSched;

        /**
         * Same role as in OverlayViewHolder: these original colors are restored at the start of
         * each bind.
         */
        ColorStateList defaultTitleColors;
        ColorStateList defaultTimeColors;

        LinearViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
            defaultTitleColors = tvTitle.getTextColors();
            defaultTimeColors = tvTime.getTextColors();
        }
    }

    /**
     * Holds no saved text colors because bindGridViewHolder never changes text colors.
     */
    static class GridViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_tv)
        RelativeLayout rlContainer;
        @BindView(R.id.iv_thumbnail)
        ImageView ivThumbnail;
        @BindView(R.id.iv_favorite)
        ImageView ivFavorite;
        @BindView(R.id.tv_trial)
        TextView tvTrial;

        GridViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private void bindLinearViewHolder(final LinearViewHolder viewHolder, int i){
        // i must be a valid index into channelModelList.
        final ChannelModel channelModel = channelModelList.get(i);

        // The channel stored under the iv_thumbnail key records which channel this ImageView
        // currently shows, so the asynchronous URL callbacks below can tell whether the holder was
        // recycled in the meantime.
        viewHolder.ivThumbnail.setTag(R.id.iv_thumbnail, channelModel);
        presenter.getImageUrl("thumbURL", channelModel.getThumbnail(), new ImageUrlListener() {
            @Override
            public void showImage(String imageUrl) {
                // Identity check: if this holder was rebound to channel B before the URL for
                // channel A arrived, the tag is B, and A's image is not loaded into it.
                if (viewHolder.ivThumbnail != null && viewHolder.ivThumbnail.getTag(R.id.iv_thumbnail) == channelModel){
                    Glide.with(TvListAdapter.this.context).load(imageUrl).centerCrop().dontAnimate().into(viewHolder.ivThumbnail);
                }
            }

            @Override
            public void onImageError(Throwable e) {
                // On failure the same check applies; any Glide request on the view is cleared and
                // a light gray background is shown instead.
                if (viewHolder.ivThumbnail != null && viewHolder.ivThumbnail.getTag(R.id.iv_thumbnail) == channelModel){
                    Glide.with(TvListAdapter.this.context).clear(viewHolder.ivThumbnail);
                    viewHolder.ivThumbnail.setBackgroundColor(ContextCompat.getColor(TvListAdapter.this.context, R.color.colorLightGray));
                }
            }
        });

        // A row is current when its channel id equals that of appPreferences.currentChannel();
        // with no current channel, no row is current.
        boolean isCurrent = false;
        if (appPreferences.currentChannel() != null){
            if (appPreferences.currentChannel().getChannelId().equals(channelModel.getChannelId())){
                isCurrent = true;
            }
        }

        viewHolder.tvTitle.setText(channelModel.getEpgtitle());
        // The enabled and selected flags carry the current-channel state to the views, so their
        // state-dependent styling from the layout can mark that row.
        viewHolder.tvTitle.setEnabled(isCurrent);

        viewHolder.tvTime.setEnabled(isCurrent);

        viewHolder.rlBg.setSelected(isCurrent);
        viewHolder.ivFav.setSelected(channelModel.getIsfavorite());

        //Schedule button only shows for the current channel
        if (isCurrent){
            viewHolder.ivSched.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivSched.setVisibility(View.GONE);
        }

        if (channelModel.getEpgschedule() != null) {
            String scheduleText = DateUtil.convertDateToString(channelModel.getEpgschedule(), "hh:mm a");
            viewHolder.tvTime.setText(scheduleText);
        } else {
            // Cleared explicitly because holders are reused and would otherwise keep the previous
            // channel's time.
            viewHolder.tvTime.setText("");
        }

        // Colors are reset before the availability check; otherwise gray set for an earlier
        // unavailable channel would stay on a reused row.
        viewHolder.tvTitle.setTextColor(viewHolder.defaultTitleColors);
        viewHolder.tvTime.setTextColor(viewHolder.defaultTimeColors);

        // Three cases: logged out hides the favorite icon; logged in with an available channel
        // shows it with default colors; logged in with an unavailable channel hides it and grays
        // the title and time.
        if (appPreferences.hasLoggedIn()){
            viewHolder.ivFav.setVisibility(View.VISIBLE);
            if (!channelModel.getAvailable()){
                viewHolder.ivFav.setVisibility(View.GONE);

                int textColorGray = context.getResources().getColor(R.color.colorLightGray);
                viewHolder.tvTitle.setTextColor(textColorGray);
                viewHolder.tvTime.setTextColor(textColorGray);
            }
        } else {
            viewHolder.ivFav.setVisibility(View.GONE);
        }

        //Click listeners
        viewHolder.rlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when the row was bound, not one looked up at tap
                // time.
                listener.onItemClick(channelModel, i);
            }
        });

        viewHolder.ivFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Also passes isFromPremium as the constructor set it.
                listener.onFavoriteClick(channelModel, i, isFromPremium);
            }
        });

        viewHolder.ivSched.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onScheduleClick(channelModel, i);
            }
        });

    }

    /**
     * Binds an overlay row the same way as a linear row but without favorite or schedule icons;
     * thumbnail errors are also printed as a stack trace when an exception is given.
     */
    private void bindOverlayViewHolder(final OverlayViewHolder overlayViewHolder, int i){
        final ChannelModel channelModel = channelModelList.get(i);
        overlayViewHolder.ivThumbnail.setTag(R.id.iv_thumbnail, channelModel);
        presenter.getImageUrl("thumbURL", channelModel.getThumbnail(), new ImageUrlListener() {
            @Override
            public void showImage(String imageUrl) {
                if (overlayViewHolder.ivThumbnail != null && overlayViewHolder.ivThumbnail.getTag(R.id.iv_thumbnail) == channelModel){
                    Glide.with(TvListAdapter.this.context).load(imageUrl).centerCrop().dontAnimate().into(overlayViewHolder.ivThumbnail);
                }
            }

            @Override
            public void onImageError(Throwable e) {
                if (overlayViewHolder.ivThumbnail != null && overlayViewHolder.ivThumbnail.getTag(R.id.iv_thumbnail) == channelModel){
                    Glide.with(TvListAdapter.this.context).clear(overlayViewHolder.ivThumbnail);
                    overlayViewHolder.ivThumbnail.setBackgroundColor(ContextCompat.getColor(TvListAdapter.this.context, R.color.colorLightGray));
                }
                if (e != null){
                    e.printStackTrace();
                }
            }
        });

        boolean isCurrent = false;
        if (appPreferences.currentChannel() != null){
            if (appPreferences.currentChannel().getChannelId().equals(channelModel.getChannelId())){
                isCurrent = true;
            }
        }

        overlayViewHolder.tvTitle.setText(channelModel.getEpgtitle());
        overlayViewHolder.tvTitle.setEnabled(isCurrent);

        overlayViewHolder.tvTime.setEnabled(isCurrent);

        overlayViewHolder.rlBg.setSelected(isCurrent);

        if (channelModel.getEpgschedule() != null) {
            String scheduleText = DateUtil.convertDateToString(channelModel.getEpgschedule(), "hh:mm a");
            overlayViewHolder.tvTime.setText(scheduleText);
        } else {
            overlayViewHolder.tvTime.setText("");
        }

        overlayViewHolder.tvTitle.setTextColor(overlayViewHolder.defaultTitleColors);
        overlayViewHolder.tvTime.setTextColor(overlayViewHolder.defaultTimeColors);

        // Only logged-in users see unavailable channels grayed; logged-out users keep the default
        // colors restored above.
        if (appPreferences.hasLoggedIn()){
            if (!channelModel.getAvailable()){
                int textColorGray = context.getResources().getColor(R.color.colorLightGray);
                overlayViewHolder.tvTitle.setTextColor(textColorGray);
                overlayViewHolder.tvTime.setTextColor(textColorGray);
            }
        }

        //Click listeners
        overlayViewHolder.rlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the background is the only action an overlay row offers.
                listener.onItemClick(channelModel, i);
            }
        });
    }

    /**
     * Binds a grid tile: a red border marks the current channel and a gray border marks every
     * other one. The thumbnail is loaded with fitCenter instead of centerCrop, and a trial label
     * appears for free channels. Unlike the other layouts, text colors and the logged-in state are
     * not consulted.
     */
    private void bindGridViewHolder(final GridViewHolder viewHolder, final int pos){
        final ChannelModel channelModel = channelModelList.get(pos);

        // The && stops before getChannelId() when there is no current channel, so that case yields
        // false.
        boolean isCurrent = appPreferences.currentChannel() != null && appPreferences.currentChannel().getChannelId().equals(channelModel.getChannelId());

        if (isCurrent) {
            viewHolder.rlContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.border_red));
        } else {
            viewHolder.rlContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.border_gray));
        }

        //Load image
        viewHolder.ivThumbnail.setTag(R.id.iv_thumbnail, channelModel);
        // The same tag-and-compare pattern as in bindLinearViewHolder guards the asynchronous
        // result against a recycled tile.
        presenter.getImageUrl("thumbURL", channelModel.getThumbnail(), new ImageUrlListener() {
            @Override
            public void showImage(String imageUrl) {
                if (viewHolder.ivThumbnail != null && viewHolder.ivThumbnail.getTag(R.id.iv_thumbnail) == channelModel){
                    Glide.with(TvListAdapter.this.context).load(imageUrl).fitCenter().dontAnimate().into(viewHolder.ivThumbnail);
                }
            }

            @Override
            public void onImageError(Throwable e) {
                if (viewHolder.ivThumbnail != null && viewHolder.ivThumbnail.getTag(R.id.iv_thumbnail) == channelModel){
                    Glide.with(TvListAdapter.this.context).clear(viewHolder.ivThumbnail);
                    viewHolder.ivThumbnail.setBackgroundColor(ContextCompat.getColor(TvListAdapter.this.context, R.color.colorLightGray));
                }
            }
        });

        //Click listeners
        viewHolder.rlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(channelModel, pos);
                // Rebinds every row after the listener has run, so each tile's border is
                // recomputed from appPreferences.currentChannel() as it then stands.
                notifyDataSetChanged();
            }
        });

        // Set on each bind because tiles are reused; the selected state shows whether the channel
        // is a favorite.
        viewHolder.ivFavorite.setSelected(channelModel.getIsfavorite());
        viewHolder.ivFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFavoriteClick(channelModel, pos, isFromPremium);
            }
        });

        // The trial label is visible only when isFree() is true and is hidden otherwise, so a
        // reused tile does not keep it.
        viewHolder.tvTrial.setVisibility(channelModel.isFree() ? View.VISIBLE : View.GONE);
    }

    /**
     * Callbacks receive the bound ChannelModel and the position it had when its row was bound.
     */
    public interface TvListAdapterListener {
        void onItemClick(ChannelModel channelModel, int pos);
        void onFavoriteClick(ChannelModel channelModel, int pos, boolean isFromPremium);
        void onScheduleClick(ChannelModel channelModel, int pos);
    }
}
