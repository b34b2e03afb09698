/*
 * Shows a three-column grid of video search results for a typed keyword and sends a tapped result
 * to the matching screen of the parent navigation controller. A search starts from the keyboard's
 * search action or from a tap on the field's right-hand drawable. Both paths go through
 * goToSearchResults, which checks connectivity, uses "guest" as the user id when nobody is logged
 * in, and asks the presenter to fetch results. The presenter answers through onVideoSearched,
 * which refills searchResults, sets the label, logs analytics and hands the list to SearchAdapter.
 * onViewBound must run before any callback, because it creates the list, the adapter and the
 * analytics instance.
 */
package tv.garrafen.ferrari.screens.search;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.RelatedMovieModel;
import tv.garrafen.ferrari.data.model.RelatedSeriesModel;
import tv.garrafen.ferrari.data.model.SavedVideosModel;
import tv.garrafen.ferrari.data.model.VodModel;
import tv.garrafen.ferrari.data.model.VodMovieModel;
import tv.garrafen.ferrari.data.model.VodSeriesModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.screens.video.list.VodListPresenter;
import tv.garrafen.ferrari.screens.video.list.VodListView;

public class SearchController
        extends BaseMvpController<VodListView, VodListPresenter>
        implements VodListView, SearchAdapter.SearchListener {

    @Inject
    ConnectivityManager connectivityManager;
    /**
     * Holds the latest response; it is cleared and refilled on each onVideoSearched, and the same
     * list object is handed to the adapter every time.
     */
    private List<VodModel> searchResults;
    private SearchAdapter searchAdapter;

    @Inject
    Provider<VodListPresenter> presenterProvider;
    @BindView(R.id.etSearch)
    EditText searchField;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.rvSearchResult)
    RecyclerView rvSearchResults;
    @BindView(R.id.tvLabel)
    TextView tvLabel;

    @Inject
    AppPreferences appPreferences;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_search, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        searchResults = new ArrayList<>();

        Log.d(TAG, "Enabled: " + searchField.isSuggestionsEnabled());
        searchField.requestFocus();
        // Three result cards per row.
        rvSearchResults.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The adapter gets this controller as its SearchListener, so a tap on a result comes back
        // through onSearch.
        searchAdapter = new SearchAdapter(getActivity(), presenter, this);
        rvSearchResults.setAdapter(searchAdapter);

        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Search", this.getClass().getSimpleName());

        // Starts with no spinner and an empty label; both change only once a search runs.
        progressBar.setVisibility(View.GONE);
        tvLabel.setText("");

        // a tap on the right-hand drawable of the search field starts the search
        searchField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right drawable, so a release within
                    // that drawable's width of the field's right edge counts as a tap on it, e.g.
                    // right edge 1000 and width 48 means x of at least 952.
                    if (event.getRawX() >= (searchField.getRight() - searchField.getCompoundDrawables()[2].getBounds().width())) {
                        goToSearchResults(searchField.getText().toString());
                        // Consuming the event keeps the field from handling the same tap as a
                        // cursor placement.
                        return true;
                    }
                }
                // Every other touch falls through to the EditText's normal handling.
                return false;
            }
        });
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    public VodListPresenter createPresenter() {
        return presenterProvider.get();
    }

    /**
     * Logs only when the field gains focus, not when it loses it.
     */
    @OnFocusChange(R.id.etSearch)
    void onFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            Bundle bundle = new Bundle();
            bundle.putString("platform", appPreferences.currentPlatform());
            bundle.putString("user_id", appPreferences.currentUserId());
            mFirebaseAnalytics.logEvent("search_bar_active", bundle);
        }
    }

    @OnEditorAction(R.id.etSearch)
    boolean onEditorAction(int actionId) {
        // Removing spaces makes input such as "   " empty, so it is ignored; returning false lets
        // the editor handle that action itself.
        if (actionId == EditorInfo.IME_ACTION_SEARCH && searchField.getText().toString().replace(" ", "").length() > 0) {
            goToSearchResults(searchField.getText().toString());
            // A one-character keyword is still sent to the presenter, but the label is cleared and
            // the grid emptied; two or more characters get the bold "Search results for" label.
            if (searchField.getText().toString().length() >= 2) {
                String labelText = "Search results for <b>" + searchField.getText().toString() + "</b>";
                tvLabel.setText(Html.fromHtml(labelText));
            } else {
                tvLabel.setText("");
                searchAdapter.updateList(new ArrayList<VodModel>());
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onRetrofitError(String message) {
        // Errors whose text contains "request not found", in any letter case, produce no toast;
        // every other message is shown as a long error toast.
        if (!message.toLowerCase().contains("request not found"))
            MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    private void goToSearchResults(String keyword) {
        // Only an empty keyword is skipped, so a spaces-only keyword coming from the drawable tap
        // still reaches the presenter.
        if (keyword.length() > 0) {
            if (isConnected()) {
                String userId = appPreferences.currentUserId();
                if (!appPreferences.hasLoggedIn()) {
                    userId = "guest";
                }
                presenter.fetchSearchResults(userId, keyword);
            } else {
                // When offline, no request is made.
                MDToast.makeText(getApplicationContext(), "You are offline.", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
            }
        }
    }

    /**
     * The list-fetch callbacks of VodListView are not used by this screen, so these overrides do
     * nothing.
     */
    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onMoviesFetched(List<VodMovieModel> movies) {
    }

    @Override
    public void onSeriesFetched(List<VodSeriesModel> series) {
    }

    @Override
    public void onSavedVideosFetched(List<SavedVideosModel> savedVideos) {
    }

    @Override
    public void onRelatedMoviesFetched(List<RelatedMovieModel> relatedMovies) {
    }

    @Override
    public void onRelatedSeriesFetched(List<RelatedSeriesModel> relatedSeriesList) {
    }

    private boolean isConnected() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // offline.
        return networkInfo != null && networkInfo.isConnected();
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
    public void onVideoSearched(List<VodModel> vods) {
        Log.d(TAG, "VOD size: " + vods.size());
        // If the field was emptied while the request was running, the response is discarded and
        // the grid and label are cleared.
        if (searchField.getText().toString().length() == 0) {
            tvLabel.setText("");
            searchAdapter.updateList(new ArrayList<VodModel>());
            return;
        }

        // Clearing first keeps results from the previous keyword from piling up in the shared
        // list.
        searchResults.clear();

        for (VodModel vod : vods) {
            searchResults.add(vod);
        }

        // Analytics are logged only for a non-empty result; an empty one just gets the "No results
        // found" label.
        if (searchResults.size() == 0) {
            String labelText = "No results found for <b>" + searchField.getText().toString() + "</b>";
            tvLabel.setText(Html.fromHtml(labelText));
        } else {
            //firebase analytics
            Bundle viewSearchResultsBundle = new Bundle();
            viewSearchResultsBundle.putString("search_term", searchField.getText().toString());
            mFirebaseAnalytics.logEvent("view_search_results", viewSearchResultsBundle);

            //firebase analytics
            Bundle contentFilterBundle = new Bundle();
            contentFilterBundle.putString("platform", appPreferences.currentPlatform());
            // Logs the stored user id as it is, even for a guest search that sent "guest" to the
            // presenter.
            contentFilterBundle.putString("user_id", appPreferences.currentUserId());
            contentFilterBundle.putString("logdata", searchField.getText().toString());
            mFirebaseAnalytics.logEvent("content_filter", contentFilterBundle);
        }
        Log.d(TAG, "VOD size 2: " + searchResults.size());

        searchAdapter.updateList(searchResults);
    }

    @Override
    public void showOfflineError() {
        ((NavController) getParentController()).showOfflineError();
    }

    @Override
    public void hideOfflineError() {
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        ((NavController) getParentController()).showToolbar(false);
    }

    @Override
    public void onSearch(VodModel vodModel) {
        // "series" goes to the series screen with id and content id, "channels" goes to the
        // channel screen with the id only, and any other action type opens the movie screen.
        if (vodModel.getActionType().equals("series")) {
            ((NavController) getParentController()).goToSeries(vodModel.getId(), vodModel.getContentId());
        } else if (vodModel.getActionType().equals("channels")) {
            ((NavController) getParentController()).goToChannel(vodModel.getId());
        } else {
            ((NavController) getParentController()).goToMovies(vodModel.getId(), vodModel.getContentId());
        }
    }

    @Override
    public void onRemoveVideoResponse(String message) {
    }
}
