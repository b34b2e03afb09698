/*
 * Shows live TV channels that match a search string and an optional genre, and goes to the home
 * screen when a channel is picked. newInstance puts the search string and genre into the arguments
 * bundle, and onViewBound reads them back. If a network is connected it asks the presenter for
 * results, then sets up the list adapter. The presenter drives the view through the loading and
 * result callbacks, which switch the progress bar, error layout and list on and off.
 * createPresenter takes the presenter from the injected provider, so injection must happen first.
 */
package tv.garrafen.ferrari.screens.search.livetv;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.adapter.TvLinearItemAdapter;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.screens.search.SearchDrawerController;

public class SearchLiveTvController extends BaseMvpController<SearchLiveTvView, SearchLiveTvPresenter> implements SearchLiveTvView {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.layout_error)
    LinearLayout layoutError;

    @Inject
    ConnectivityManager connectivityManager;
    @Inject
    AppPreferences appPreferences;
    @Inject
    Provider<SearchLiveTvPresenter> presenterProvider;

    private FastItemAdapter<TvLinearItemAdapter> fastChannelItemAdapter;
    private String searchString;
    /**
     * -2 means no genre was given. onViewBound replaces this value with the argument.
     */
    private int genreId = -2;

    public static SearchLiveTvController newInstance(String searchString, int genreId) {
        Bundle args = new Bundle();
        args.putString("search_string", searchString);
        args.putInt("genre_id", genreId);
        return new SearchLiveTvController(args);
    }

    public SearchLiveTvController(Bundle args) {
        super(args);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.list_swipe_refresh, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        // The adapter is created before the fetch below, so result callbacks can fill it even if
        // they arrive before the list is attached.
        fastChannelItemAdapter = new FastItemAdapter<TvLinearItemAdapter>();

        // The swipe gesture is disabled, so results load only once, when the view is bound.
        swipeRefreshLayout.setEnabled(false);

        searchString = getArgs().getString("search_string", "");
        genreId = getArgs().getInt("genre_id", -2);
        if (isConnected()) {
            // A genre of -2 is sent to the presenter as 0. Any other value, including -1, is
            // passed unchanged. For example, newInstance("news", -2) leads to
            // fetchSearchResults("news", 0), while newInstance("news", 7) sends 7.
            if (genreId == -2) {
                presenter.fetchSearchResults(searchString, 0);
            } else {
                presenter.fetchSearchResults(searchString, genreId);
            }
        } else {
            // When offline, no request is made and the list stays empty. The toast is skipped if
            // there is no application context.
            if (getApplicationContext() != null) {
                MDToast.makeText(getApplicationContext(), "You are offline.", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(fastChannelItemAdapter);

        fastChannelItemAdapter.withOnClickListener(new OnClickListener<TvLinearItemAdapter>() {
            @Override
            public boolean onClick(View v, IAdapter<TvLinearItemAdapter> adapter, TvLinearItemAdapter item, int position) {
                // The tapped channel is saved to preferences as the current channel before any
                // navigation.
                appPreferences.currentChannel(item.getChannelModel());
                if (getParentController() != null) {
                    // Navigation happens only when this controller's parent has a NavController as
                    // its own parent. The parent is then cast to SearchDrawerController to clear
                    // its text, so in that setup it must be of that type.
                    if (getParentController().getParentController() instanceof NavController) {
                        ((SearchDrawerController) getParentController()).clearText();
                        hideKeyboard();
                        ((NavController) getParentController().getParentController()).goToHome();
                    }
                }
                // Returning false leaves the click unconsumed by this listener.
                return false;
            }
        });
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    public SearchLiveTvPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public void onError(Throwable e) {
        // Toasts are guarded because getApplicationContext can return null here. The stack trace
        // is printed only for a non-null throwable.
        if (getApplicationContext() != null) {
            MDToast.makeText(getApplicationContext(), "An error occurred", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
        }
        if (e != null) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRetrofitError(String message) {
        if (getApplicationContext() != null) {
            MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
    }

    @Override
    public void showChannelListLoading() {
        // Starting a load hides any earlier error layout and keeps the list visible beneath the
        // progress bar.
        progressBar.setVisibility(View.VISIBLE);
        layoutError.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideChannelListLoading() {
        // Hiding the loader leaves the error layout alone, so showChannelResult alone decides
        // whether it appears.
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showChannelResult(List<ChannelModel> channelModelList) {
        // A non-empty list replaces all adapter items. An empty one hides the list and shows the
        // error layout, and leaves the old items in the adapter.
        if (channelModelList.size() > 0) {
            layoutError.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            fastChannelItemAdapter.clear();
            for (ChannelModel channelModel : channelModelList) {
                fastChannelItemAdapter.add(new TvLinearItemAdapter(getActivity(), channelModel, presenter, appPreferences, false, R.id.fastadapter_search_channel_id, 0, channelModelList.size()));
            }
        } else {
            layoutError.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private boolean isConnected() {
        NetworkInfo network = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, and that counts as
        // offline.
        return network != null && network.isConnected();
    }

    private void hideKeyboard() {
        // The keyboard is hidden using the token of whichever view currently has focus. Nothing
        // happens if there is no activity or no focused view.
        if (getActivity() != null) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm =
                        (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
