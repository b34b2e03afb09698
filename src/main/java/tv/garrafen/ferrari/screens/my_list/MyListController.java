/*
 * Shows the user's saved titles in a vertical list, where tapping a row opens its series or movie
 * page and its delete icon asks for removal. onViewBound attaches the adapter and asks
 * MyListPresenter to fetch, and the presenter answers through the MyListView callbacks below.
 * Those callbacks refill the shared titles list, toggle the progress bar and empty text, or show
 * toasts. A delete goes to the presenter, and every delete response triggers a fresh fetch, so the
 * list is always rebuilt from what the server returns. Each row resolves its thumbnail URL through
 * the presenter before Glide loads it.
 */
package tv.garrafen.ferrari.screens.my_list;

import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.util.view.PackageUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.SavedVideosModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.util.NetworkUtil;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

/**
 * "My List": the titles the user saved. A row opens the title; its delete icon removes it from the
 * list. Hosted in NavController's child router.
 */
public class MyListController extends BaseMvpController<MyListView, MyListPresenter> implements MyListView {

    /**
     * createPresenter calls get() on this, so it must be injected before the presenter is first
     * created.
     */
    @Inject
    Provider<MyListPresenter> presenterProvider;
    @Inject
    AppPreferences appPreferences;
    @Inject
    PackageManager packageManager;
    @Inject
    PackageUtil packageUtil;
    @Inject
    NetworkUtil networkUtil;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Backing list read by MyListAdapter by position. It is refilled in place, never replaced, so
     * the adapter always reads the current contents.
     */
    private final List<SavedVideosModel> titles = new ArrayList<>();

    @Override
    public MyListPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    protected void injectDependencies() {
        // Fills the @Inject fields above through the application's component. presenterProvider is
        // null until this runs.
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.controller_my_list, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is attached before the fetch starts, so the callback's notifyDataSetChanged
        // has an adapter to notify.
        recyclerView.setAdapter(new MyListAdapter());
        presenter.fetchMyList();
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        ((NavController) getParentController()).showToolbar(true);
    }

    @OnClick(R.id.tvBack)
    public void back() {
        getRouter().popCurrentController();
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSavedVideosFetched(List<SavedVideosModel> savedVideosModels) {
        // Clearing before addAll replaces the whole list rather than appending, so repeated
        // fetches never duplicate rows.
        titles.clear();
        titles.addAll(savedVideosModels);
        recyclerView.getAdapter().notifyDataSetChanged();
        // Example: an empty result shows tvEmpty over an empty list; three titles hide it.
        tvEmpty.setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRemoveVideoResponse(String message) {
        // The toast is skipped when getApplicationContext() returns null, but the refetch below
        // runs either way.
        if (getApplicationContext() != null) {
            MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_SHORT, MDToast.TYPE_INFO).show();
        }
        // The list is read again, so it shows what the server now holds.
        presenter.fetchMyList();
    }

    @Override
    public void showOfflineError() {
        MDToast.makeText(getApplicationContext(), "You are offline.", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void hideOfflineError() {

    }

    @Override
    protected void onRetrofitError(String message) {
        MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    /**
     * Picks the destination by content type. "series" in any letter case opens the series page;
     * every other value, including null, opens the movie page.
     */
    private void open(SavedVideosModel model) {
        NavController nav = (NavController) getParentController();
        if ("series".equalsIgnoreCase(model.getContentType())) {
            nav.goToSeries(model.getContentId(), model.getContentProviderId());
        } else {
            nav.goToMovies(model.getContentId(), model.getContentProviderId());
        }
    }

    /**
     * Rows of item_my_list: thumbnail, title, provider name and a delete icon.
     */
    class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_list, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final SavedVideosModel model = titles.get(position);
            holder.tvName.setText(model.getTitle());
            holder.tvProvider.setText(model.getContentProviderName());
            // Prefers image when it is non-null and non-empty, otherwise falls back to thumbnail.
            // Example: image "" with thumbnail "a.jpg" loads "a.jpg".
            String image = model.getImage() != null && model.getImage().length() > 0 ? model.getImage() : model.getThumbnail();
            // The presenter joins the base URL stored under the key "imageUrl" with the file name.
            // When that base is not cached yet, the callback arrives later, after a network
            // lookup.
            presenter.getImageUrl("imageUrl", image, new ImageUrlListener() {
                @Override
                public void showImage(String url) {
                    // Skipped once the controller has no activity, because Glide.with needs one to
                    // load into.
                    if (getActivity() != null) {
                        Glide.with(getActivity()).load(url).dontAnimate().into(holder.ivThumbnail);
                    }
                }

                @Override
                public void onImageError(Throwable e) {

                }
            });
            // These listeners capture this row's model. Rebinding a recycled holder replaces them
            // with listeners for the new row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(model);
                }
            });
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only asks the presenter to remove the title. The row disappears when
                    // onRemoveVideoResponse refetches the list.
                    presenter.removeFromMyList(model);
                }
            });
        }

        @Override
        public int getItemCount() {
            return titles.size();
        }

        /**
         * Looks up the row's views once per holder, so onBindViewHolder only sets values.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            final ImageView ivThumbnail;
            final TextView tvName;
            final TextView tvProvider;
            final ImageView ivDelete;

            ViewHolder(View itemView) {
                super(itemView);
                ivThumbnail = itemView.findViewById(R.id.iv_thumbnail);
                tvName = itemView.findViewById(R.id.tv_name);
                tvProvider = itemView.findViewById(R.id.tv_provider);
                ivDelete = itemView.findViewById(R.id.iv_delete);
            }
        }
    }
}
