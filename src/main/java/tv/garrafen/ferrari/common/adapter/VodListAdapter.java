/*
 * Feeds a RecyclerView of video items from a list of VodModel and draws every row with one of
 * three layouts: linear, grid or search. A single adapter-wide viewType picks the layout.
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder passes the row to a
 * bind method. Each bind method builds the genre and duration text, asks the presenter for the
 * image URL, loads it with Glide and sends taps to a VodListListener. The showPlan flag, set in
 * the constructor, adds the content provider name, and isMyVideos, set afterwards, adds a delete
 * button to linear rows.
 */
package tv.garrafen.ferrari.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.util.TextUtils;
import tv.garrafen.ferrari.data.model.VodModel;
import tv.garrafen.ferrari.screens.video.list.VodListPresenter;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class VodListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These layout codes are accepted by the constructor and by setViewType, and the chosen value
     * applies to every row at once.
     */
    public static final int VT_LINEAR = 0;
    public static final int VT_GRID = 1;
    public static final int VT_SEARCH = 2;

    /**
     * The list is kept as passed in, so getItemCount and the bind methods read the caller's list
     * directly.
     */
    private List<VodModel> vodModels;
    private Context context;
    private VodListListener listListener;
    /**
     * False until setIsMyVideo is called, and only linear rows read it.
     */
    private boolean isMyVideos;
    private boolean showPlan;
    private VodListPresenter presenter;
    private int viewType;

    public VodListAdapter(Context context,
                          VodListPresenter presenter,
                          List<VodModel> vodModels,
                          int viewType,
                          VodListListener listListener,
                          boolean showPlan) {
        this.presenter = presenter;
        this.vodModels = vodModels;
        this.context = context;
        this.viewType = viewType;
        this.listListener = listListener;
        this.showPlan = showPlan;
    }

    /**
     * The new value applies to holders created and bound after the call. onBindViewHolder casts by
     * this value, so the existing holders must match it.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setIsMyVideo(boolean isMyVideos) {
        this.isMyVideos = isMyVideos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The viewType parameter is not used; the adapter-wide field picks the layout. Any value
        // other than the three constants falls back to the linear layout.
        switch (this.viewType) {
            case VT_LINEAR:
                return new VodListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vod_list, viewGroup, false));
            case VT_GRID:
                return new VodListGridViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vod_list_grid, viewGroup, false));
            case VT_SEARCH:
                return new VodListSearchViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vod_list_search, viewGroup, false));
            default:
                return new VodListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vod_list, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder adapterViewHolder, int position) {
        // getItemViewType returns the same field, so each cast below matches the holder class made
        // in onCreateViewHolder as long as viewType is unchanged. A value outside the three codes
        // binds nothing.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case VT_LINEAR:
                VodListViewHolder linearViewHolder = (VodListViewHolder) adapterViewHolder;
                bindLinearViewHolder(linearViewHolder, position);
                break;
            case VT_GRID:
                VodListGridViewHolder gridViewHolder = (VodListGridViewHolder) adapterViewHolder;
                bindGridViewHolder(gridViewHolder, position);
                break;
            case VT_SEARCH:
                VodListSearchViewHolder vodListSearchViewHolder = (VodListSearchViewHolder) adapterViewHolder;
                bindSearchViewHolder(vodListSearchViewHolder, position);
                break;
        }
    }

    /**
     * Every position reports the same type, so RecyclerView keeps a single pool of holders for the
     * current layout.
     */
    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    private void bindLinearViewHolder(final VodListViewHolder vodListViewHolder, int position) {
        final VodModel vodModel = vodModels.get(position);
        // The last row hides its divider and every other row shows it again. Both branches are
        // needed because holders are reused across positions.
        if (position == (vodModels.size() - 1))
            vodListViewHolder.viewDivider.setVisibility(View.GONE);
        else vodListViewHolder.viewDivider.setVisibility(View.VISIBLE);
        // The description view is hidden whenever TextUtils.isEmpty reports the description as
        // empty.
        if (TextUtils.isEmpty(vodModel.getDescription())) {
            vodListViewHolder.tvDesc.setVisibility(View.GONE);
        } else {
            vodListViewHolder.tvDesc.setVisibility(View.VISIBLE);
        }
        // A null genre or duration becomes an empty string, so the length checks below decide
        // which parts appear.
        String genre = vodModel.getGenre() != null ? vodModel.getGenre() : "";
        String duration = vodModel.getDuration() != null ? vodModel.getDuration() : "";

        String text = "";
        // Example: genre Drama, duration 90 and provider P give "P / Drama / 90 min" with showPlan
        // and "Drama / 90 min" without it. With both parts empty the text stays empty even when
        // showPlan is set, so the provider name is not shown.
        if (showPlan) {
            if (genre.length() > 0 && duration.length() > 0) {
                text = vodModel.getContentProviderName() + " / " + genre + " / " + duration + " min";
            } else if (genre.length() > 0) {
                text = vodModel.getContentProviderName() + " / " + genre;
            } else if (duration.length() > 0) {
                text = vodModel.getContentProviderName() + " / " + duration + " min";
            }
        } else if (genre.length() > 0 && duration.length() > 0) {
            text = genre + " / " + duration + " min";
        } else if (genre.length() > 0) {
            text = genre;
        } else if (duration.length() > 0) {
            text = duration + " min";
        }
        vodListViewHolder.tvGenre.setText(text);
        vodListViewHolder.tvName.setText(vodModel.getTitle());
        vodListViewHolder.tvDesc.setText(vodModel.getDescription());
        vodListViewHolder.tvOpen.setText(vodModel.getAction());
        // The delete button is hidden in the holder constructor and is only made visible and wired
        // here. It reports the item's id and action type.
        if (isMyVideos) {
            vodListViewHolder.ivDelete.setVisibility(View.VISIBLE);
            vodListViewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listListener.onDeleteClick(vodModel.getId(), vodModel.getActionType());
                }
            });
        }
        // The URL comes back through the listener. Both callbacks check ivThumbnail for null,
        // which it becomes once the holder's binding is unbound.
        presenter.getImageUrl("imageUrl", vodModel.getImage(), new ImageUrlListener() {
            @Override
            public void showImage(String url) {
                // Linear rows crop the image to fill the thumbnail and turn off Glide's animation,
                // showing the placeholder drawable until the image loads.
                if (vodListViewHolder.ivThumbnail != null)
                    Glide.with(context).load(url)
                            .centerCrop().dontAnimate()
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_placeholder))
                            .into(vodListViewHolder.ivThumbnail);
            }

            @Override
            public void onImageError(Throwable throwable) {
                // On failure the thumbnail gets a gray background instead of an image.
                if (vodListViewHolder.ivThumbnail != null)
                    vodListViewHolder.ivThumbnail.setBackgroundColor(ContextCompat.getColor(context, R.color.colorSeparatorGray));
            }
        });
        // In linear rows only the open text view reports a tap, passing the id, content id and
        // action type.
        vodListViewHolder.tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listListener.onVideoClick(vodModel.getId(), vodModel.getContentId(), vodModel.getActionType());
            }
        });
    }

    private void bindGridViewHolder(final VodListGridViewHolder vodListGridViewHolder, int position) {
        final VodModel vodModel = vodModels.get(position);

        vodListGridViewHolder.tvTitle.setText(vodModel.getTitle());

        // The provider name appears only when showPlan is set. Since showPlan is fixed in the
        // constructor, a hidden plan view never needs to be shown again.
        if (showPlan)
            vodListGridViewHolder.tvPlan.setText(vodModel.getContentProviderName());
        else vodListGridViewHolder.tvPlan.setVisibility(View.GONE);
        String genre = vodModel.getGenre() != null ? vodModel.getGenre() : "";
        String duration = vodModel.getDuration() != null ? vodModel.getDuration() : "";
        String text = "";
        // Visibility is reset before the checks because a reused holder may still be GONE from an
        // item that had neither genre nor duration.
        vodListGridViewHolder.tvGenre.setVisibility(View.VISIBLE);
        if (genre.length() > 0 && duration.length() > 0) {
            text = genre + " / " + duration + " min";
        } else if (genre.length() > 0) {
            text = genre;
        } else if (duration.length() > 0) {
            text = duration + " min";
        } else {
            vodListGridViewHolder.tvGenre.setVisibility(View.GONE);
        }
        vodListGridViewHolder.tvGenre.setText(text);
        presenter.getImageUrl("imageUrl", vodModel.getImage(), new ImageUrlListener() {
            @Override
            public void showImage(String url) {
                // Grid images load without cropping, unlike linear rows.
                if (vodListGridViewHolder.ivThumbnail != null)
                    Glide.with(context).load(url).dontAnimate()
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_placeholder))
                            .into(vodListGridViewHolder.ivThumbnail);
            }

            @Override
            public void onImageError(Throwable throwable) {
                if (vodListGridViewHolder.ivThumbnail != null)
                    vodListGridViewHolder.ivThumbnail.setBackgroundColor(ContextCompat.getColor(context, R.color.colorSeparatorGray));
            }
        });
        // The whole card container reports the tap to the listener.
        vodListGridViewHolder.clContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listListener.onVideoClick(vodModel.getId(), vodModel.getContentId(), vodModel.getActionType());
            }
        });
    }

    private void bindSearchViewHolder(final VodListSearchViewHolder vodListSearchViewHolder, int position) {
        final VodModel vodModel = vodModels.get(position);

        vodListSearchViewHolder.tvTitle.setText(vodModel.getTitle());
        // Search rows always show the provider name, whatever the value of showPlan.
        vodListSearchViewHolder.tvPlan.setText(vodModel.getContentProviderName());
        String genre = vodModel.getGenre() != null ? vodModel.getGenre() : "";
        String duration = vodModel.getDuration() != null ? vodModel.getDuration() : "";
        String text = "";
        // The genre and duration rules match the grid: visibility is reset first, and the view is
        // hidden only when both parts are empty.
        vodListSearchViewHolder.tvGenre.setVisibility(View.VISIBLE);
        if (genre.length() > 0 && duration.length() > 0) {
            text = genre + " / " + duration + " min";
        } else if (genre.length() > 0) {
            text = genre;
        } else if (duration.length() > 0) {
            text = duration + " min";
        } else {
            vodListSearchViewHolder.tvGenre.setVisibility(View.GONE);
        }
        vodListSearchViewHolder.tvGenre.setText(text);
        presenter.getImageUrl("imageUrl", vodModel.getImage(), new ImageUrlListener() {
            @Override
            public void showImage(String url) {
                // Search images keep Glide's animation and skip cropping, with the same
                // placeholder.
                if (vodListSearchViewHolder.ivThumbnail != null)
                    Glide.with(context).load(url)
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_placeholder))
                            .into(vodListSearchViewHolder.ivThumbnail);
            }

            @Override
            public void onImageError(Throwable throwable) {
                if (vodListSearchViewHolder.ivThumbnail != null)
                    vodListSearchViewHolder.ivThumbnail.setBackgroundColor(ContextCompat.getColor(context, R.color.colorSeparatorGray));
            }
        });
        vodListSearchViewHolder.clContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listListener.onVideoClick(vodModel.getId(), vodModel.getContentId(), vodModel.getActionType());
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is one row per model in the list received by the constructor.
        return vodModels.size();
    }

    /**
     * Receives row taps. onVideoClick comes from the open button or the card container, and
     * onDeleteClick comes from the linear delete button; both get the item's action type as the
     * action argument.
     */
    public interface VodListListener {
        void onVideoClick(int id, int contentId, String action);

        void onDeleteClick(int id, String action);
    }

    /**
     * Holder for linear rows; its genre field maps to the tv_category view.
     */
    class VodListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.tv_category) TextView tvGenre;
        @BindView(R.id.tv_description) TextView tvDesc;
        @BindView(R.id.tv_open) TextView tvOpen;
        @BindView(R.id.iv_thumbnail) ImageView ivThumbnail;
        @BindView(R.id.iv_delete) ImageView ivDelete;
        @BindView(R.id.view_divider) View viewDivider;

        VodListViewHolder(View itemView) {
            super(itemView);
            // Binding fills the annotated fields. The delete button starts hidden, so a row shows
            // it only when bindLinearViewHolder sees isMyVideos.
            ButterKnife.bind(this, itemView);
            ivDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for grid cards; its genre field maps to tv_genre_duration.
     */
    class VodListGridViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.tv_genre_duration) TextView tvGenre;
        @BindView(R.id.iv_thumbnail) ImageView ivThumbnail;
        @BindView(R.id.tv_plan) TextView tvPlan;
        @BindView(R.id.cl_container) ConstraintLayout clContainer;

        VodListGridViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for search rows, with the same fields as the grid holder except that the genre field
     * maps to tv_genre.
     */
    class VodListSearchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.tv_genre) TextView tvGenre;
        @BindView(R.id.iv_thumbnail) ImageView ivThumbnail;
        @BindView(R.id.tv_plan) TextView tvPlan;
        @BindView(R.id.cl_container) ConstraintLayout clContainer;

        VodListSearchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
