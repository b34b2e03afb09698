/*
 * Hosts one Conductor router in fl_container, rooted at a SearchResultController built from the
 * intent. Back presses go to the router first, and the presenter comes from an injected provider.
 */
package tv.garrafen.ferrari.activities.search;

import android.app.SearchManager;
import android.os.Bundle;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.screens.search.SearchResultController;

/**
 * Older search host: shows SearchResultController for the query it was started with
 * (SearchManager.QUERY). A tapped result brings MainMvpActivity back to the front.
 */
public class SearchActivity extends MvpActivity<SearchActivityView, SearchActivityPresenter> implements SearchActivityView {

    @Inject
    Provider<SearchActivityPresenter> presenterProvider;

    private Router router;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is created in super.onCreate, so the provider must be injected first.
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ChangeHandlerFrameLayout container = findViewById(R.id.fl_container);
        router = Conductor.attachRouter(this, container, savedInstanceState);
        // A restored router already holds its stack, so the root is set, and the query read, only
        // on first creation. If the query extra is missing, null is passed to newInstance.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(SearchResultController.newInstance(getIntent().getStringExtra(SearchManager.QUERY)))
                    .tag(SearchResultController.class.getSimpleName()));
        }
    }

    @Override
    public void onBackPressed() {
        // False means the router has nothing left to pop, so the activity itself closes.
        if (!router.handleBack()) {
            super.onBackPressed();
        }
    }

    /**
     * Returns whatever the provider yields; this method keeps no reference to it.
     */
    @Override
    public SearchActivityPresenter createPresenter() {
        return presenterProvider.get();
    }
}
