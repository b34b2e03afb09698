/*
 * Conductor controller that shows the user's favorite channels in a three-column grid and
 * implements FavoritesView, so its presenter drives what is visible. Binding the view triggers a
 * fetch with true, and pull-to-refresh triggers one with false. One error layout serves several
 * cases: not logged in, an empty list and request errors. Its button retries only for logged-in
 * users. Tapping a channel stores it in preferences and brings MainMvpActivity back to the front
 * with a details flag. Offline errors are forwarded to a parent NavController's view when there is
 * one.
 */
package tv.garrafen.ferrari.screens.channel.favorites;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.Controller;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.activities.main.MainMvpActivity;
import tv.garrafen.ferrari.common.adapter.FavoriteItemAdapter;
import tv.garrafen.ferrari.common.util.SpacesItemDecoration;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.nav.NavController;

public class FavoritesController extends BaseMvpController<FavoritesView, FavoritesPresenter> implements FavoritesView {

    @BindView(R.id.layout_error)
    LinearLayout layoutError;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * A Provider rather than a presenter, so each createPresenter call obtains its presenter
     * through it.
     */
    @Inject
    Provider<FavoritesPresenter> presenterProvider;
    @Inject
    AppPreferences appPreferences;

    private FastItemAdapter<FavoriteItemAdapter> favoriteItemAdapter;

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_manage_favorites, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        // The adapter must exist before showFavoriteList can run, because that method clears and
        // refills it.
        favoriteItemAdapter = new FastItemAdapter<>();
        // The flag is true on first load and on retry, and false from pull-to-refresh.
        presenter.fetchFavorites(true);

        // Logged-out users cannot pull to refresh. Note that hideLoading later calls
        // setEnabled(true) without checking login.
        if(!appPreferences.hasLoggedIn()) {
            swipeRefreshLayout.setEnabled(false);
        }

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.fetchFavorites(false);
            }
        });
        // Three columns with a spacing decoration of 1.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(favoriteItemAdapter);
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        favoriteItemAdapter.withOnClickListener(new OnClickListener<FavoriteItemAdapter>() {
            @Override
            public boolean onClick(View v, IAdapter<FavoriteItemAdapter> adapter, FavoriteItemAdapter item, int position) {
                // The chosen channel travels through preferences. The intent carries only
                // SHOW_DETAILS=true. FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainMvpActivity
                // and finishes any activities above it. Returning false leaves the click
                // unconsumed for FastAdapter.
                appPreferences.currentChannel(item.getChannelModel());
                Intent i = new Intent(getActivity(), MainMvpActivity.class);
                i.putExtra("SHOW_DETAILS", true);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                return false;
            }
        });
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext())
                .getAppComponent()
                .inject(this);
    }

    @Override
    public FavoritesPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public void showNotLoggedInState() {
        layoutError.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        MDToast.makeText(getApplicationContext(), "Please login to continue.",
                MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
    }

    /**
     * Hides the list and blocks refresh while loading. hideLoading does not make the list visible
     * again; only showFavoriteList does.
     */
    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setEnabled(true);
    }

    @Override
    public void showRefreshLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideRefreshLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The error layout replaces the list. UnknownHostException is a subclass of IOException, so
     * both get the offline toast. The toasts check for a null context because the controller may
     * be detached when the callback arrives.
     */
    @Override
    public void onError(Throwable throwable) {
        layoutError.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        if (throwable != null) {
            if (throwable instanceof IOException || throwable instanceof UnknownHostException) {
                if (getApplicationContext() != null)
                    MDToast.makeText(getApplicationContext(), "You are offline", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
            } else {
                if (getApplicationContext() != null)
                    MDToast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.exo_error),
                            MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
            }

            throwable.printStackTrace();
        }
    }

    /**
     * String errors only show a toast and leave the current layout as it is.
     */
    @Override
    public void onError(String message) {
        if (getApplicationContext() != null)
            MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void showFavoriteList(List<ChannelModel> models) {
        // An empty list shows the error layout instead of an empty grid. A non-empty list clears
        // the adapter first, so a refresh replaces the items instead of appending them.
        if(models.size() > 0) {
            layoutError.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            favoriteItemAdapter.clear();
            for(ChannelModel channelModel : models) {
                favoriteItemAdapter.add(new FavoriteItemAdapter(getActivity(), channelModel, presenter, appPreferences));
            }
        } else {
            layoutError.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.nav_back)
    public void onBackClicked() {
        getRouter().popController(this);
    }

    /**
     * Retry is ignored for logged-out users, so the error layout stays in place.
     */
    @OnClick(R.id.btn_error)
    public void onErrorClicked() {
        if(appPreferences.hasLoggedIn())
            presenter.fetchFavorites(true);
    }

    /**
     * Offline state is shown by the parent NavController's view. When there is no parent, or it is
     * another controller type, nothing happens.
     */
    @Override
    public void showOfflineError() {
        Controller controller = getParentController();
        if(controller != null && controller instanceof NavController) {
            ((NavController) controller).getMvpView().showOfflineError();
        }
    }

    @Override
    public void hideOfflineError() {
        Controller controller = getParentController();
        if(controller != null && controller instanceof NavController) {
            ((NavController) controller).getMvpView().hideOfflineError();
        }
    }
}
