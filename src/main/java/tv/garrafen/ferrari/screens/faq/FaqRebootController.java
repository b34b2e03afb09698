/*
 * A second FAQ screen built on FaqAdapterReboot and the reboot layout, using the same presenter
 * flow as FaqController. It also records a Firebase Analytics screen and event each time its view
 * is bound, and shows the parent NavController's toolbar on every attach. The list is only rebuilt
 * when local storage holds at least one FAQ, and the first question is then opened automatically.
 */
package tv.garrafen.ferrari.screens.faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.IOException;
import java.net.UnknownHostException;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.FaqModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.nav.NavController;

public class FaqRebootController extends BaseMvpController<FaqView, FaqPresenter> implements FaqView {
    @BindView(R.id.rv_faqs)
    ExpandableListView rvFaq;
    @Inject
    AnalyticsUtil analyticsUtil;

    @Inject
    AppPreferences appPreferences;
    @Inject
    Provider<FaqPresenter> presenterProvider;
    /**
     * Replaced on each onFaqFetched that finds stored FAQs; otherwise the list keeps the adapter
     * it had.
     */
    private FaqAdapterReboot adapter;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public FaqPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public void showOfflineError() {
        MDToast.makeText(getApplicationContext(), "You are offline.", Toast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void hideOfflineError() {

    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_faq_reboot, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        // Order matters: both analytics calls run before loading starts, so they are logged even
        // if the fetch fails.
        analyticsUtil.uploadAction("view", "page", "FAQ", 0);
        initAnalytics();
        presenter.getFaqs();
    }

    private void initAnalytics() {
        // getActivity() must be non-null here, which holds while the view is being bound inside an
        // activity.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();

        mFirebaseAnalytics.setCurrentScreen(getActivity(), "FAQ", this.getClass().getSimpleName());
        bundle.putString("platform", appPreferences.currentPlatform());
        // Platform and user id come from AppPreferences at the moment of each call, so the event
        // reflects the current user.
        bundle.putString("user_id", appPreferences.currentUserId());

        // One faqs_tapped event is logged per view binding, not per tap in the list.
        mFirebaseAnalytics.logEvent("faqs_tapped", bundle);
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    protected void onRetrofitError(String msg) {
        MDToast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @OnClick(R.id.tvBack)
    public void back() {
        getRouter().popCurrentController();
    }

    @Override
    public void onShowLoading() {
    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void onFaqFetched() {
        // With an empty store nothing changes, and the group 0 expansion below runs only when that
        // group exists.
        if (FaqModel.getAll() != null && FaqModel.getAll().size() > 0) {
            adapter = new FaqAdapterReboot();
            rvFaq.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // The first question opens so its answer is visible without a tap.
            rvFaq.expandGroup(0);
        }
    }

    @Override
    public void showError(Throwable error) {
        // Any IOException, including UnknownHostException, is shown as offline; other errors show
        // the exo_error string.
        if (error instanceof IOException || error instanceof UnknownHostException) {
            MDToast.makeText(getApplicationContext(), "You are offline", Toast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        } else {
            MDToast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.exo_error), Toast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
    }

    @Override
    public void showError(String errorMessage) {
        MDToast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    protected void onAttach(View view) {
        // The parent must be a NavController: another type throws ClassCastException, and a
        // missing parent throws NullPointerException.
        super.onAttach(view);
        ((NavController) getParentController()).showToolbar(true);
    }
}
