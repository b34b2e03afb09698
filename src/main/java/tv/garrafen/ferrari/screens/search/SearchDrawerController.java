/*
 * Drives a search drawer with a video tab and a live-TV tab, each backed by its own child router,
 * plus a category panel that a ViewAnimator slides in and out. Any non-empty text change re-roots
 * both tabs for the current keyword, with a search-mode VodListController and a
 * SearchLiveTvController, so switching tabs needs no new search. Picking a category in
 * CategoryController re-roots only the visible tab with that category and closes the panel.
 * onViewBound creates the routers before it calls onVideoClick, because the tab handlers and
 * goToSearchResults call setRoot on them.
 */
package tv.garrafen.ferrari.screens.search;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.data.model.CategoryModel;
import tv.garrafen.ferrari.data.model.SearchSuggestion;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.category.CategoryController;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.screens.search.livetv.SearchLiveTvController;
import tv.garrafen.ferrari.screens.video.list.VodListController;

public class SearchDrawerController
        extends BaseMvpController<SearchSuggestionView, SearchSuggestionPresenter>
        implements SearchSuggestionView, VodListController.TargetItemControllerListener, CategoryController.CategoryListener {

    @Inject
    ConnectivityManager connectivityManager;
    @Inject
    Provider<SearchSuggestionPresenter> presenterProvider;
    @BindView(R.id.tv_category)
    TextView textCategory;
    @BindView(R.id.tv_video)
    TextView textVideo;
    @BindView(R.id.tv_live)
    TextView textLive;
    @BindView(R.id.iv_category_toggle)
    ImageView imgCategoryToggle;
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.fl_videos)
    ChangeHandlerFrameLayout flVideos;
    @BindView(R.id.fl_live)
    ChangeHandlerFrameLayout flLiveTv;
    @BindView(R.id.va_container)
    ViewAnimator vaContainer;
    @BindView(R.id.fl_category)
    ChangeHandlerFrameLayout flCategory;
    @BindView(R.id.iv_gray)
    View ivGray;
    @BindView(R.id.v_live)
    View ivLive;
    @BindView(R.id.v_video)
    View ivVideo;
    @BindView(R.id.et_search)
    EditText searchField;
    @BindView(R.id.cv_category)
    CardView cvCategory;
    @BindView(R.id.container_search_content)
    RelativeLayout searchContainer;

    /**
     * These child routers stay null until initRouters runs in onViewBound.
     */
    private Router videoRouter;
    private Router liveTvRouter;
    private Router categoryRouter;
    /**
     * Last category name picked on the video tab, or "All Channels" when the pick was null or its
     * name contains "all".
     */
    private String vodCategory;
    private String tvCategory;

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_search_drawer, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        initRouters();
        searchField.requestFocus();
        // The panel slides in from the right and slides out to the right.
        Animation in = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_right);
        Animation out = AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_out_right);
        vaContainer.setInAnimation(in);
        vaContainer.setOutAnimation(out);

        // Selects the video tab at start, which also roots the category panel with TYPE_VOD,
        // provided ivVideo is not already visible.
        onVideoClick();
    }

    /**
     * Each call moves the animator one child forward or back and sets the activated state used by
     * the category text and arrow. On close, the gray overlay only fades to alpha 0 and keeps its
     * visibility.
     */
    private void setCategoryActivated(boolean activated) {
        textCategory.setActivated(activated);
        imgCategoryToggle.setActivated(activated);
        if (!activated) {
            vaContainer.showPrevious();
            ivGray.animate().alpha(0f);
        } else {
            vaContainer.showNext();
            ivGray.setVisibility(View.VISIBLE);
            ivGray.animate().alpha(1f);
        }
    }

    private void initRouters() {
        videoRouter = getChildRouter(flVideos);
        liveTvRouter = getChildRouter(flLiveTv);
        categoryRouter = getChildRouter(flCategory);

        // TYPE_VOD is used with the video tab; onLiveClick uses TYPE_SEARCH_TV.
        categoryRouter.setRoot(RouterTransaction.with(new CategoryController(CategoryController.TYPE_VOD, this))
                .tag("CategoryController")
                .pushChangeHandler(new HorizontalChangeHandler()));
    }

    @OnClick(R.id.tv_category)
    void onCategoryClick() {
        // The category text's own activated flag decides whether the panel opens or closes.
        setCategoryActivated(!textCategory.isActivated());
    }

    @OnClick(R.id.v_video)
    void onVideoClick() {
        // The visible indicator marks the selected tab, so tapping the tab that is already
        // selected does not rebuild the category panel.
        if (ivVideo.getVisibility() != View.VISIBLE) {
            ivVideo.setVisibility(View.VISIBLE);
            ivLive.setVisibility(View.GONE);
            textLive.setAlpha(0.5f);
            textVideo.setAlpha(1f);
            flVideos.setVisibility(View.VISIBLE);
            flLiveTv.setVisibility(View.GONE);
            // Switching tabs replaces the panel's root, so the categories shown always match the
            // selected tab.
            categoryRouter.setRoot(RouterTransaction.with(new CategoryController(CategoryController.TYPE_VOD, this))
                    .tag("CategoryController")
                    .pushChangeHandler(new HorizontalChangeHandler()));
        }
    }

    @OnClick(R.id.v_live)
    void onLiveClick() {
        if (ivLive.getVisibility() != View.VISIBLE) {
            ivLive.setVisibility(View.VISIBLE);
            ivVideo.setVisibility(View.GONE);
            flLiveTv.setVisibility(View.VISIBLE);
            flVideos.setVisibility(View.GONE);
            textVideo.setAlpha(0.5f);
            textLive.setAlpha(1f);
            categoryRouter.setRoot(RouterTransaction.with(new CategoryController(CategoryController.TYPE_SEARCH_TV, this))
                    .tag("CategoryController")
                    .pushChangeHandler(new HorizontalChangeHandler()));
        }
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    public SearchSuggestionPresenter createPresenter() {
        return presenterProvider.get();
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void fetchSuggestions(CharSequence text) {
        // Runs on every keystroke; text made only of spaces still counts as non-empty, and
        // clearing the field hides both result containers.
        if (text.toString().length() > 0) {
            goToSearchResults(text.toString());
            container.setVisibility(View.VISIBLE);
            searchContainer.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.GONE);
            searchContainer.setVisibility(View.GONE);
        }
    }

    @OnEditorAction(R.id.et_search)
    boolean onEditorAction(int actionId) {
        // Offline, every editor action shows the toast and returns false, even actions other than
        // search.
        if (isConnected()) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH && searchField.getText().toString().replace(" ", "").length() > 0) {
                goToSearchResults(searchField.getText().toString());
                return true;
            }
        } else {
            MDToast.makeText(getApplicationContext(), "You are offline.", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
        }
        return false;
    }

    /**
     * Removes only the keyboard's composing span and the focus; the typed text stays in the field.
     */
    public void clearText() {
        searchField.clearComposingText();
        searchField.clearFocus();
    }

    private void goToSearchResults(String keyword) {
        // Category id 0 gives an unfiltered VOD search, and -2 is the same live-TV value that
        // onCategoryClicked passes when no specific category is picked.
        videoRouter.setRoot(RouterTransaction.with(new VodListController(0, 0, VodListController.TYPE_SEARCH, this, "", keyword, 0))
                .tag(VodListController.class.getSimpleName() + ".search"));
        liveTvRouter.setRoot(RouterTransaction.with(SearchLiveTvController.newInstance(keyword, -2)));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showSuggestions(List<SearchSuggestion> suggestions) {

    }

    private boolean isConnected() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public void showEmptyList() {

    }

    @Override
    public void onCategoryLoaded() {

    }

    @Override
    public void onItemClicked(int id, int nameId, String name) {
        if (getParentController() != null) {
            // The click is forwarded only when the parent is a NavController; otherwise it is
            // ignored.
            if (getParentController() instanceof NavController)
                ((NavController) getParentController()).getMvpView().goToSeeVideos(id, nameId, name);
        }
    }

    @Override
    public void onCategoryClicked(CategoryModel categoryModel) {
        // The visible video indicator tells which tab the category applies to.
        if (ivVideo.getVisibility() == View.VISIBLE) {
            vodCategory = (categoryModel == null || categoryModel.getName().toLowerCase().contains("all")) ?
                    "All Channels" : categoryModel.getName();
            // A null category or a name containing "all", in any letter case, gives catID 0, the
            // same value goToSearchResults uses.
            int catID = (categoryModel == null || categoryModel.getName().toLowerCase().contains("all")) ?
                    0 : categoryModel.getId();
            videoRouter.setRoot(RouterTransaction.with(new VodListController(0, 0, VodListController.TYPE_SEARCH, this, "", searchField.getText().toString(), catID))
                    .tag(VodListController.class.getSimpleName() + ".search"));
        } else {
            tvCategory = (categoryModel == null || categoryModel.getName().toLowerCase().contains("all")) ?
                    "All Channels" : categoryModel.getName();

            // The same "all" test picks -2; any other category passes its own id to the live-TV
            // search.
            if (categoryModel == null || categoryModel.getName().toLowerCase().contains("all")) {
                liveTvRouter.setRoot(RouterTransaction.with(SearchLiveTvController.newInstance(searchField.getText().toString(), -2)));
            } else {
                liveTvRouter.setRoot(RouterTransaction.with(SearchLiveTvController.newInstance(searchField.getText().toString(), categoryModel.getId())));
            }
        }
        // Closes the panel after every pick, on either tab.
        setCategoryActivated(false);
    }

    @Override
    public void onUpdatePageNameCount(String pageName, int count) {

    }
}
