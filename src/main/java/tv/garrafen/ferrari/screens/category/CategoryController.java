/*
 * Shows a selectable list of categories for TV, VOD or TV search, as chosen by the type stored in
 * the arguments. onViewBound asks the presenter for the matching list. The presenter calls back
 * onTvListUpdated or onCatListUpdated, which refill the adapter. A click marks the tapped model
 * selected, saves it, and tells the target controller and, when the parent is a TvTabController,
 * that tab. Offline messages go to a NavController two levels up when there is one, and are
 * otherwise shown as a toast.
 */
package tv.garrafen.ferrari.screens.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bluelinelabs.conductor.Controller;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.adapter.CategoryItemAdapter;
import tv.garrafen.ferrari.common.util.BundleBuilder;
import tv.garrafen.ferrari.data.model.CategoryModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.screens.tv.tab.TvTabController;

public class CategoryController
        extends BaseMvpController<CategoryView, CategoryPresenter>
        implements CategoryView {

    @Inject
    Provider<CategoryPresenter> presenterProvider;
    @BindView(R.id.rv_categories)
    RecyclerView categoryMenu;

    private FastItemAdapter<CategoryItemAdapter> categoryAdapter;

    public static final String KEY_TYPE = "category.Type";
    private static final String FAVORITE = "category.Favorite";
    public static final int TYPE_TV = 0;
    public static final int TYPE_VOD = 1;
    public static final int TYPE_SEARCH_TV = 2;
    /**
     * Read from args in onViewBound, falling back to TYPE_TV when the key is absent; a value
     * outside the three types fetches nothing but still sets up the list.
     */
    private int keyType;

    /**
     * Stores the type and a false FAVORITE flag in the arguments; the target must be a
     * CategoryListener because the list callbacks cast it to one.
     */
    public <T extends Controller & CategoryListener> CategoryController(int keyType, T target) {
        this(new BundleBuilder(new Bundle())
                .putInt(KEY_TYPE, keyType)
                .putBoolean(FAVORITE, false)
                .build());
        setTargetController(target);
    }

    /**
     * Same as the constructor above, except that the FAVORITE flag comes from the caller.
     */
    public <T extends Controller & CategoryListener> CategoryController(int keyType, T target, boolean noFavorite) {
        this(new BundleBuilder(new Bundle())
                .putInt(KEY_TYPE, keyType)
                .putBoolean(FAVORITE, noFavorite)
                .build());
        setTargetController(target);
    }

    /**
     * Both typed constructors delegate here, so every instance carries its settings in args.
     */
    public CategoryController(Bundle args) {
        super(args);
    }

    /**
     * Holds the first list delivered. Click handling updates selection on the models shown.
     */
    private List<CategoryModel> categories = new ArrayList<>();

    @Override
    @NonNull
    protected View inflateView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.controller_category, viewGroup, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        // Created before any fetch, because the offline TV path calls onTvListUpdated
        // synchronously from inside fetchTvCategories, and that method fills this adapter straight
        // away.
        categoryAdapter = new FastItemAdapter<>();
        keyType = getArgs().getInt(KEY_TYPE, TYPE_TV);
        // TYPE_SEARCH_TV uses the TV fetch with the Favorites entry left out.
        switch (keyType) {
            case TYPE_TV:
                presenter.fetchTvCategories(false);
                break;
            case TYPE_VOD:
                presenter.fetchVodCategories();
                break;
            case TYPE_SEARCH_TV:
                presenter.fetchTvCategories(true);
                break;
        }
        // Attaches the already filled or still empty adapter to the RecyclerView and installs the
        // click handler.
        initList();
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
    }

    @Override
    protected void onDetach(@NonNull View view) {
        super.onDetach(view);
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext())
                .getAppComponent()
                .inject(this);
    }

    @Override
    public CategoryPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public void onError(Throwable throwable) {
        // Failures of either type go to the offline message; any other throwable shows a fixed
        // error string resource.
        if (throwable instanceof IOException || throwable instanceof UnknownHostException) {
            showOfflineError();
        } else {
            MDToast.makeText(getApplicationContext(),
                    getApplicationContext().getString(R.string.exo_error),
                    MDToast.LENGTH_LONG,
                    MDToast.TYPE_ERROR).show();
        }
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void onTvListUpdated(List<CategoryModel> categoryList) {
        // Runs only while no list has been kept yet: each model is unselected and saved, and the
        // list is kept. Later deliveries replace the rows but leave the saved selection alone.
        if (categories.size() <= 0) {
            for (CategoryModel category : categoryList) {
                category.setSelected(false);
                category.save();
            }
            categories = categoryList;
        }
        categoryAdapter.clear();
        for (CategoryModel category : categoryList) {
            categoryAdapter.add(new CategoryItemAdapter(getActivity(), category));
        }
        // Only the TV path notifies the target that the list has loaded.
        CategoryListener listener = (CategoryListener) getTargetController();
        if (listener != null) {
            listener.onCategoryLoaded();
        }
    }

    /**
     * VOD path. It adds its own All entry instead of getting one from the presenter, and does not
     * call onCategoryLoaded.
     */
    @Override
    public void onCatListUpdated(List<CategoryModel> categoryList) {
        if (categories.size() <= 0) {
            for (CategoryModel category : categoryList) {
                category.setSelected(false);
                category.save();
            }
            // On the first delivery an All entry with id 0, already selected, is inserted into the
            // caller's list in place. Example: three server categories become four rows, with All
            // at position 0 and highlighted.
            CategoryModel all = new CategoryModel();
            all.setName("All");
            all.setId(0);
            all.setSelected(true);
            categoryList.add(0, all);
            categories = categoryList;
        }
        categoryAdapter.clear();
        for (CategoryModel category : categoryList) {
            categoryAdapter.add(new CategoryItemAdapter(getActivity(), category));
        }
    }

    @Override
    public void onError(String message) {
        MDToast.makeText(getApplicationContext(),
                message,
                MDToast.LENGTH_LONG,
                MDToast.TYPE_ERROR).show();
    }

    @Override
    public void showOfflineError() {
        // The offline message goes to the NavController returned by getParent, so it shows in that
        // screen's shared view; without one, a toast is shown instead.
        Controller parent = getParent();
        if (parent != null && parent instanceof NavController) {
            ((NavController) parent).getMvpView().showOfflineError();
        } else {
            MDToast.makeText(getApplicationContext(),
                    "You are offline",
                    MDToast.LENGTH_LONG,
                    MDToast.TYPE_ERROR).show();
        }
    }

    @Override
    public void hideOfflineError() {
        // Only the NavController path has anything to hide; otherwise the call does nothing.
        Controller parent = getParent();
        if (parent != null && parent instanceof NavController) {
            ((NavController) parent).getMvpView().hideOfflineError();
        }
    }

    /**
     * Returns the grandparent controller, skipping the immediate parent, or null when there is no
     * parent. The NavController checks above depend on this two-level nesting.
     */
    public Controller getParent() {
        if (getParentController() != null) {
            return getParentController().getParentController();
        }
        return null;
    }

    private void initList() {
        categoryMenu.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        categoryMenu.setAdapter(categoryAdapter);
        categoryAdapter.withOnClickListener(new OnClickListener<CategoryItemAdapter>() {
            @Override
            public boolean onClick(View v, IAdapter<CategoryItemAdapter> adapter, CategoryItemAdapter item, int position) {
                // Selection is recomputed over every shown row by id, and each row is saved.
                // Example: tapping id 5 among rows 0, 5 and 7 leaves only 5 selected.
                for(CategoryItemAdapter shown : categoryAdapter.getAdapterItems()){
                    CategoryModel model = shown.getCategoryModel();
                    model.setSelected(model.getId().equals(item.getCategoryModel().getId()));
                    model.save();
                }
                // Redraws every row, so the old highlight clears as the new one appears.
                categoryAdapter.notifyDataSetChanged();
                Controller controller = getTargetController();
                if (controller != null) {
                    ((CategoryListener) controller).onCategoryClicked(item.getCategoryModel());
                }

                // This checks the immediate parent for the tab controller, not the grandparent
                // that getParent returns.
                Controller parentController = getParentController();
                if (parentController != null && parentController instanceof TvTabController) {
                    ((TvTabController) parentController).getMvpView().onCategorySelected(item.getCategoryModel());
                }
                // Returning false reports the click as not consumed by this listener.
                return false;
            }
        });
    }

    /**
     * Implemented by the target controller: onCategoryClicked runs on every tap, and
     * onCategoryLoaded after each TV list update.
     */
    public interface CategoryListener {
        void onCategoryClicked(CategoryModel category);
        void onCategoryLoaded();
    }
}
