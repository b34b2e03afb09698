/*
 * Runs a LIVE TV screen made of two child routers. The router in flCategory holds a
 * CategoryController for TV categories, and the router in flContainer holds a TvLinearController
 * that lists channels. Category events come back through CategoryListener and TvTabView: a clicked
 * category makes the list fetch its channels, a selection hides the panel, and name and count
 * updates rewrite the text in the bar. A channel's schedule action pushes ChannelDetailsController
 * on this controller's own router. Child roots are set only when a router is empty, so children
 * that are already there are kept.
 */
package tv.garrafen.ferrari.screens.tv.tab;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.valdesekamdem.library.mdtoast.MDToast;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.CategoryModel;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.category.CategoryController;
import tv.garrafen.ferrari.screens.channel.ChannelDetailsController;
import tv.garrafen.ferrari.screens.tv.linear.TvLinearController;
import tv.garrafen.ferrari.util.NetworkUtil;

/**
 * Older LIVE TV tab: a TV category panel (CategoryController) over the channels of the chosen
 * category (TvLinearController). The category name in the bar opens and closes the panel; a
 * channel's schedule icon opens ChannelDetailsController.
 */
public class TvTabController extends BaseMvpController<TvTabView, TvTabPresenter>
        implements TvTabView, CategoryController.CategoryListener {

    @Inject
    NetworkUtil networkUtil;
    @Inject
    AppPreferences appPreferences;
    @Inject
    Provider<TvTabPresenter> presenterProvider;

    @BindView(R.id.tv_category_name)
    TextView tvCategoryName;
    @BindView(R.id.fl_category)
    ChangeHandlerFrameLayout flCategory;
    @BindView(R.id.fl_container)
    ChangeHandlerFrameLayout flContainer;

    /**
     * Router of the channel list, kept so that onCategoryClicked can find the TvLinearController
     * by its tag.
     */
    private Router listRouter;
    /**
     * Last category name shown. onItemCountUpdated appends the count to it, so before the first
     * name update the bar reads only " (n)".
     */
    private String categoryName = "";

    @Override
    public TvTabPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.controller_tv_tab, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        // Being offline only shows a toast; setup goes on, so both children are still attached.
        if (!networkUtil.isConnected()) {
            showOfflineError();
        }
        listRouter = getChildRouter(flContainer);
        // The root is set only when the router is empty; when the view is rebuilt, the router may
        // already hold its TvLinearController, and setRoot would replace it.
        if (!listRouter.hasRootController()) {
            listRouter.setRoot(RouterTransaction.with(new TvLinearController())
                    .tag(TvLinearController.class.getSimpleName()));
        }
        Router categoryRouter = getChildRouter(flCategory);
        if (!categoryRouter.hasRootController()) {
            // This controller is passed in as the CategoryListener, so category clicks and loads
            // come back here.
            categoryRouter.setRoot(RouterTransaction.with(new CategoryController(CategoryController.TYPE_TV, this))
                    .tag(CategoryController.class.getSimpleName()));
        }
    }

    @OnClick(R.id.tv_category_name)
    public void toggleCategories() {
        // Flips the panel between VISIBLE and GONE; an INVISIBLE panel counts as not visible and
        // becomes VISIBLE.
        flCategory.setVisibility(flCategory.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCategoryClicked(CategoryModel category) {
        // Uses the same tag as in onViewBound. If no list controller holds that tag, the result is
        // null and the click is ignored.
        TvLinearController list = (TvLinearController) listRouter.getControllerWithTag(TvLinearController.class.getSimpleName());
        if (list != null) {
            // true is passed to fetchChannels as it stands.
            list.fetchChannels(category, true);
        }
    }

    @Override
    public void onCategoryLoaded() {

    }

    @Override
    public void onCategorySelected(CategoryModel categoryModel) {
        // Selecting a category closes the panel, the same state a second tap on the name gives.
        flCategory.setVisibility(View.GONE);
    }

    @Override
    public void onCategoryNameUpdate(CategoryModel categoryModel) {
        // A null category stands for all channels and shows the tv_tab_all_channels string
        // instead.
        categoryName = categoryModel != null ? categoryModel.getName() : getApplicationContext().getString(R.string.tv_tab_all_channels);
        tvCategoryName.setText(categoryName);
    }

    /**
     * Called by TvLinearController with the number of channels it lists.
     */
    public void onItemCountUpdated(int count) {
        // For example, categoryName "Sports" and count 12 give "Sports (12)"; the stored name
        // itself is left unchanged.
        tvCategoryName.setText(categoryName + " (" + count + ")");
    }

    @Override
    public void onScheduleClicked(ChannelModel channelModel) {
        // Pushed on the router that holds this tab, not on listRouter, so the details page covers
        // the whole tab and slides horizontally both in and out.
        getRouter().pushController(RouterTransaction.with(ChannelDetailsController.newInstance(channelModel.getChannelid()))
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler())
                .tag(ChannelDetailsController.class.getSimpleName()));
    }

    @Override
    public void showOfflineError() {
        MDToast.makeText(getApplicationContext(), "You are offline.", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void hideOfflineError() {

    }
}
