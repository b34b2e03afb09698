/*
 * Represents one channel as a FastAdapter list item that renders as a linear row, an overlay row
 * or a four-column grid cell. getType returns the viewType fixed at construction, and
 * getLayoutRes, getViewHolder and bindView all switch on it, so the layout, holder class and bind
 * routine stay matched; unlisted ids fall back to the linear layout and ViewHolder. Each bind
 * routine tags the thumbnail with the channel, asks the presenter for an image URL, and loads it
 * with Glide only while the tag still matches. Selection, login state and channel availability
 * then set the enabled, selected, visibility and color states.
 */
package tv.garrafen.ferrari.common.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.util.DateUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.screens.tv.FetchImagePresenter;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class TvLinearItemAdapter extends AbstractItem<TvLinearItemAdapter, RecyclerView.ViewHolder> implements ImageUrlListener {

    private final Context context;
    private final ChannelModel channelModel;
    private final FetchImagePresenter presenter;
    private final AppPreferences appPreferences;

    /**
     * Changed through setIsSelected; the new value only shows on the next bind, because the bind
     * routines read it.
     */
    private boolean isSelected;
    private int viewType;

    /**
     * pos and size are read only by bindGridViewHolder, to decide which border lines of a
     * four-column grid to hide.
     */
    private int pos;
    private int size;

    public TvLinearItemAdapter(Context context, ChannelModel channelModel, FetchImagePresenter presenter,
                               AppPreferences appPreferences, boolean isSelected, int viewType, int pos, int size) {
        this.context = context;
        this.channelModel = channelModel;
        this.presenter = presenter;
        this.appPreferences = appPreferences;
        this.isSelected = isSelected;
        this.viewType = viewType;
        this.pos = pos;
        this.size = size;
    }

    /**
     * This form leaves pos and size at 0 and fixes the type to the linear layout.
     */
    public TvLinearItemAdapter(Context context, ChannelModel channelModel, FetchImagePresenter presenter,
                               AppPreferences appPreferences, boolean isSelected) {
        this.context = context;
        this.channelModel = channelModel;
        this.presenter = presenter;
        this.appPreferences = appPreferences;
        this.isSelected = isSelected;
        this.viewType = R.id.fastadapter_tvlinear_id;
    }

    public ChannelModel getChannelModel() {
        return channelModel;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        // Both the search and linear ids produce a ViewHolder, matching the item_channel_linear
        // layout that getLayoutRes returns for them.
        switch (getType()) {
            case R.id.fastadapter_search_channel_id:
                return new ViewHolder(v);
            case R.id.fastadapter_tvgrid_id:
                return new GridViewHolder(v);
            case R.id.fastadapter_tvlinear_id:
                return new ViewHolder(v);
            case R.id.fastadapter_tvoverlay_id:
                return new OverlayViewHolder(v);
            default:
                return new ViewHolder(v);
        }
    }

    @Override
    public int getType() {
        return this.viewType;
    }

    @Override
    public int getLayoutRes() {
        switch (getType()) {
            case R.id.fastadapter_tvgrid_id:
                return R.layout.item_channel_grid;
            case R.id.fastadapter_tvoverlay_id:
                return R.layout.item_channel_overlay;
            default:
                return R.layout.item_channel_linear;
        }
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // Each cast matches the holder that getViewHolder created for the same getType value, so
        // an item keeps its layout, holder and binder in step.
        switch (getType()) {
            case R.id.fastadapter_tvgrid_id:
                bindGridViewHolder((GridViewHolder) holder);
                break;
            case R.id.fastadapter_tvlinear_id:
                bindLinearViewHolder((ViewHolder) holder);
                break;
            case R.id.fastadapter_tvoverlay_id:
                bindOverlayViewHolder((OverlayViewHolder) holder);
                break;
            default:
                bindLinearViewHolder((ViewHolder) holder);
        }
    }

    private void bindLinearViewHolder(ViewHolder viewHolder) {

        // The tag records which channel this recycled view currently shows, so that the later
        // async URL callback can check it.
        viewHolder.ivThumbnail.setTag(R.id.iv_thumbnail, channelModel);
        presenter.getImageUrl("thumbURL", channelModel.getThumbnail(), new ImageUrlListener() {
            @Override
            public void showImage(String url) {
                // The reference comparison drops stale results: if the holder was rebound to
                // channel B before A's URL arrived, the tag holds B and A's image is not loaded.
                if (viewHolder.ivThumbnail != null && viewHolder.ivThumbnail.getTag(R.id.iv_thumbnail) == channelModel) {
                    Glide.with(context)
                            .load(url)
                            .centerCrop()
                            .into(viewHolder.ivThumbnail);
                }
            }

            @Override
            public void onImageError(Throwable e) {
                if (viewHolder.ivThumbnail != null && viewHolder.ivThumbnail.getTag(R.id.iv_thumbnail) == channelModel) {
                    // Clearing the Glide request stops an earlier load from filling the view, and
                    // the gray background then stands in for the image.
                    Glide.with(context).clear(viewHolder.ivThumbnail);
                    viewHolder.ivThumbnail.setBackgroundColor(ContextCompat.getColor(context, R.color.colorLightGray));
                }
            }
        });

        //Bind episode title and schedule
        viewHolder.tvTitle.setText(channelModel.getEpgtitle());
        viewHolder.tvTitle.setEnabled(isSelected);
        viewHolder.tvTime.setEnabled(isSelected);

        // The schedule icon shows only on the selected row.
        if (isSelected) {
            viewHolder.ivSched.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivSched.setVisibility(View.GONE);
        }

        if (channelModel.getEpgschedule() != null) {
            // 12-hour clock with an AM/PM marker, for example 14:05 shows as 02:05 PM. When the
            // schedule is null, tvTime is cleared.
            String schedule = DateUtil.convertDateToString(channelModel.getEpgschedule(), "hh:mm a");
            viewHolder.tvTime.setText(schedule);
        } else {
            viewHolder.tvTime.setText("");
        }

        viewHolder.rlBg.setSelected(isSelected);

        viewHolder.ivFav.setSelected(channelModel.getIsfavorite());
        // Restores the colors captured when the holder was built, because an earlier bind for an
        // unavailable channel may have left this recycled holder gray.
        viewHolder.tvTitle.setTextColor(viewHolder.titleColors);
        viewHolder.tvTime.setTextColor(viewHolder.timeColors);
        // Logged out, the favorite icon is hidden. Logged in, it shows unless the channel is
        // unavailable, in which case the icon is hidden and both texts turn light gray.
        if (appPreferences.hasLoggedIn()) {
            viewHolder.ivFav.setVisibility(View.VISIBLE);

            if (!channelModel.getAvailable()) {
                viewHolder.ivFav.setVisibility(View.GONE);
                viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.colorLightGray));
                viewHolder.tvTime.setTextColor(context.getResources().getColor(R.color.colorLightGray));
            }
        } else {
            viewHolder.ivFav.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the same way as the linear row but has no favorite or schedule icons, and it prints
     * the stack trace of a failed image lookup.
     */
    private void bindOverlayViewHolder(OverlayViewHolder overlayViewHolder) {

        overlayViewHolder.ivThumbnail.setTag(R.id.iv_thumbnail, channelModel);
        presenter.getImageUrl("thumbURL", channelModel.getThumbnail(), new ImageUrlListener() {
            @Override
            public void showImage(String url) {
                if (overlayViewHolder.ivThumbnail != null && overlayViewHolder.ivThumbnail.getTag(R.id.iv_thumbnail) == channelModel) {
                    Glide.with(context)
                            .load(url)
                            .centerCrop()
                            .into(overlayViewHolder.ivThumbnail);
                }
            }

            @Override
            public void onImageError(Throwable e) {
                // Same stale-result check as the linear row: the image or gray fallback applies
                // only if the view still shows this channel.
                if (overlayViewHolder.ivThumbnail != null && overlayViewHolder.ivThumbnail.getTag(R.id.iv_thumbnail) == channelModel) {
                    Glide.with(context).clear(overlayViewHolder.ivThumbnail);
                    overlayViewHolder.ivThumbnail.setBackgroundColor(ContextCompat.getColor(context, R.color.colorLightGray));
                }
                if(e != null)
                    e.printStackTrace();
            }
        });

        //Bind episode title and schedule
        overlayViewHolder.tvTitle.setText(channelModel.getEpgtitle());
        overlayViewHolder.tvTitle.setEnabled(isSelected);
        overlayViewHolder.tvTime.setEnabled(isSelected);

        if (channelModel.getEpgschedule() != null) {
            String schedule = DateUtil.convertDateToString(channelModel.getEpgschedule(), "hh:mm a");
            overlayViewHolder.tvTime.setText(schedule);
        } else {
            overlayViewHolder.tvTime.setText("");
        }

        overlayViewHolder.rlBg.setSelected(isSelected);

        // Resets the captured default colors first, so the gray set below for an unavailable
        // channel does not persist after the holder is recycled.
        overlayViewHolder.tvTitle.setTextColor(overlayViewHolder.titleColors);
        overlayViewHolder.tvTime.setTextColor(overlayViewHolder.timeColors);
        if (appPreferences.hasLoggedIn()) {

            if (!channelModel.getAvailable()) {
                overlayViewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.colorLightGray));
                overlayViewHolder.tvTime.setTextColor(context.getResources().getColor(R.color.colorLightGray));
            }
        }
    }

    /**
     * Draws the inner lines of a four-column grid by hiding the border lines that fall on the
     * outer edges. For example, with size 10 and pos 7: (7+1)%4 is 0, so right hides; 7%4 is 3, so
     * left shows; 7 is not under 4, so top shows; 7 >= 6, so bottom hides.
     */
    private void bindGridViewHolder(GridViewHolder viewHolder) {

        // All four lines are made visible first, because a recycled holder may still have lines
        // hidden for its previous position.
        viewHolder.vRight.setVisibility(View.VISIBLE);
        viewHolder.vLeft.setVisibility(View.VISIBLE);
        viewHolder.vTop.setVisibility(View.VISIBLE);
        viewHolder.vBottom.setVisibility(View.VISIBLE);

        if ((pos + 1) % 4 == 0) {
            viewHolder.vRight.setVisibility(View.GONE);
        }

        if (pos % 4 == 0) {
            viewHolder.vLeft.setVisibility(View.GONE);
        }

        if (pos < 4) {
            viewHolder.vTop.setVisibility(View.GONE);
        }

        // This hides the bottom line for the last four positions by index, whatever the number of
        // cells in the final row.
        if (pos >= size - 4) {
            viewHolder.vBottom.setVisibility(View.GONE);
        }

        if (isSelected) {
            viewHolder.rlContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.background_grid_active));
        } else {
            viewHolder.rlContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.background_grid_full));
        }

        viewHolder.ivThumbnail.setTag(R.id.iv_thumbnail, channelModel);
        presenter.getImageUrl("thumbURL", channelModel.getThumbnail(), new ImageUrlListener() {
            @Override
            public void showImage(String url) {
                // fitCenter here, unlike the centerCrop of the row layouts, keeps the whole
                // thumbnail visible inside the cell.
                if (viewHolder.ivThumbnail != null && viewHolder.ivThumbnail.getTag(R.id.iv_thumbnail) == channelModel) {
                    Glide.with(context)
                            .load(url)
                            .fitCenter()
                            .into(viewHolder.ivThumbnail);
                }
            }

            @Override
            public void onImageError(Throwable e) {
                if (viewHolder.ivThumbnail != null && viewHolder.ivThumbnail.getTag(R.id.iv_thumbnail) == channelModel) {
                    Glide.with(context).clear(viewHolder.ivThumbnail);
                    viewHolder.ivThumbnail.setBackgroundColor(ContextCompat.getColor(context, R.color.colorLightGray));
                }
            }
        });
    }

    /**
     * Each bind routine passes its own anonymous listener to the presenter, so these item-level
     * callbacks have nothing to do.
     */
    @Override
    public void showImage(String url) {

    }

    @Override
    public void onImageError(Throwable e) {

    }

    /**
     * Both icon fields are public, while the other fields are package-private.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_bg) ConstraintLayout rlBg;
        @BindView(R.id.iv_thumbnail) ImageView ivThumbnail;
        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.tv_time) TextView tvTime;
        @BindView(R.id.iv_fav) public ImageView ivFav;
        @BindView(R.id.iv_sched) public ImageView ivSched;
        ColorStateList titleColors;
        ColorStateList timeColors;

        /**
         * ButterKnife.bind has to run before the colors are read, because it is what assigns
         * tvTitle and tvTime. The captured defaults let every bind undo gray text left from an
         * earlier channel.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            titleColors = tvTitle.getTextColors();
            timeColors = tvTime.getTextColors();
        }
    }

    /**
     * Holder for the overlay layout, where rl_bg is a RelativeLayout rather than a
     * ConstraintLayout and there are no icon views.
     */
    static class OverlayViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_bg) RelativeLayout rlBg;
        @BindView(R.id.iv_thumbnail) ImageView ivThumbnail;
        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.tv_time) TextView tvTime;
        ColorStateList titleColors;
        ColorStateList timeColors;

        OverlayViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            titleColors = tvTitle.getTextColors();
            timeColors = tvTime.getTextColors();
        }
    }

    /**
     * Holder for the grid cell: a container whose background shows the selection, the thumbnail,
     * and four edge line views that bindGridViewHolder toggles.
     */
    static class GridViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_container) ConstraintLayout rlContainer;
        @BindView(R.id.iv_thumbnail) ImageView ivThumbnail;
        @BindView(R.id.line_left) View vLeft;
        @BindView(R.id.line_right) View vRight;
        @BindView(R.id.line_top) View vTop;
        @BindView(R.id.line_bottom) View vBottom;

        GridViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
