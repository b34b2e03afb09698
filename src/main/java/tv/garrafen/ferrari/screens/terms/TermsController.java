/*
 * Displays the terms text fetched by TermsPresenter. Once the view is bound, the controller asks
 * the presenter for the terms. The presenter answers through onBodyFetch, which puts the body into
 * tvDesc. Network and server problems come back as error toasts, and the back icon pops this
 * screen off the router. Its dependencies come from the app component and must be injected before
 * the presenter is created.
 */
package tv.garrafen.ferrari.screens.terms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdesekamdem.library.mdtoast.MDToast;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.screens.BaseMvpController;

public class TermsController extends BaseMvpController<TermsView, TermsPresenter> implements TermsView {

    @Inject
    Provider<TermsPresenter> presenterProvider;

    @Inject
    AppPreferences appPreferences;

    @BindView(R.id.tv_desc)
    TextView tvDesc;

    @BindView(R.id.tv_toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.tv_agree)
    CheckBox agree;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public TermsPresenter createPresenter() {
        // Calls get() on the injected provider, which is null until injectDependencies has run, so
        // this must come after injection.
        return presenterProvider.get();
    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void showOfflineError() {
        MDToast.makeText(getApplicationContext(), "You are offline.", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void hideOfflineError() {

    }

    @OnClick(R.id.iv_back)
    public void back () {
        getRouter().popCurrentController();
    }

    @Override
    protected View inflateView(LayoutInflater layoutInflater, ViewGroup container) {
        return layoutInflater.inflate(R.layout.controller_terms, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        toolbarTitle.setText("Terms and Conditions");
        // Runs from onViewBound so the result of the fetch can land in the bound tvDesc through
        // onBodyFetch.
        presenter.getTerms();

        // show agree checkbox for logged-in users
        if (appPreferences.hasLoggedIn())
            agree.setVisibility(View.VISIBLE);
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    protected void onRetrofitError(String message) {
        MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void onBodyFetch(String title, String body) {
        // Only the body is placed in tvDesc, and the toolbar keeps the fixed title set in
        // onViewBound.
        tvDesc.setText(body);
    }

    @Override
    public void showError(String error) {
        MDToast.makeText(getApplicationContext(), error, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }
}
