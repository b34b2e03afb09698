/*
 * Shows the article-based terms, using the presenter's getTermsReboot path. When the view is bound
 * it records a screen view and an analytics event, then asks the presenter to fetch. The presenter
 * answers through onBodyFetch, which turns the HTML body into styled text for wvDesc. On attach
 * the screen asks the parent navigation controller to show its toolbar, and the back button pops
 * the screen.
 */
package tv.garrafen.ferrari.screens.terms;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.nav.NavController;

public class TermsRebootController extends BaseMvpController<TermsView, TermsPresenter> implements TermsView {

    @Inject
    Provider<TermsPresenter> presenterProvider;

    @Inject
    AppPreferences appPreferences;

    private FirebaseAnalytics mFirebaseAnalytics;

    @BindView(R.id.wv_desc)
    TextView wvDesc;

    @Override
    public TermsPresenter createPresenter() {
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

    @OnClick(R.id.tvBack)
    public void back () {
        getRouter().popCurrentController();
    }

    @Override
    protected View inflateView(LayoutInflater layoutInflater, ViewGroup container) {
        return layoutInflater.inflate(R.layout.controller_terms_reboot, container, false);
    }

    private void initAnalytics () {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        // Records the screen as "Terms of Use", then logs an event tagged with the platform and
        // user id from preferences. This runs on each view binding, so each binding logs one
        // event.
        mFirebaseAnalytics.setCurrentScreen(getActivity(),"Terms of Use",this.getClass().getSimpleName());
        bundle.putString("platform",appPreferences.currentPlatform());
        bundle.putString("user_id",appPreferences.currentUserId());
        mFirebaseAnalytics.logEvent("terms_of_use_tapped",bundle);
    }

    @Override
    protected void onViewBound(View view) {
        initAnalytics();
        presenter.getTermsReboot();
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

        Spanned text;
        // The flag overload exists only from API 24, so older devices use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY);
        } else {
            text = Html.fromHtml(body);
        }

        // The parsed text is HTML-escaped and its newlines turned into <br /> before a second
        // parse, so symbols in the text stay literal and line breaks survive. For example, body "A
        // &amp; B" parses to "A & B", is escaped back to "A &amp; B" and displays as "A & B". The
        // three trailing breaks add blank space after the text.
        String myHtml = String.format(Locale.US, "<html>" +
                "<body style='margin: 0; padding: 0;'>" +
                "%s<br /><br /><br />" +
                "</body></html>", TextUtils.htmlEncode(text.toString()).replace("\n", "<br />"));

        wvDesc.setText(Html.fromHtml(myHtml));
    }

    @Override
    public void showError(String error) {
        MDToast.makeText(getApplicationContext(), error, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // Requires the parent controller to be a NavController, since any other parent makes this
        // cast throw ClassCastException.
        NavController nav = (NavController)getParentController();
        nav.showToolbar(true);
    }
}
