/*
 * Shows the newer contact screen inside a NavController. On attach it asks the parent to show its
 * toolbar. Once the layout is bound, it logs a contact_us_tapped analytics event and asks
 * ContactPresenter for the article-based contact text. The presenter answers through ContactView,
 * and onBodyFetch renders the article body as HTML into wvDesc. Errors appear as long error
 * toasts, while the loading callbacks and hideOfflineError do nothing.
 */
package tv.garrafen.ferrari.screens.contact;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.nav.NavController;

public class ContactRebootController extends BaseMvpController<ContactView, ContactPresenter>
        implements ContactView {

    @Inject
    Provider<ContactPresenter> presenterProvider;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wv_desc)
    TextView wvDesc;

    @Inject
    AppPreferences appPreferences;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onAttach(View view) {
        // After the base attach, the parent is cast to NavController. Any other parent makes that
        // cast throw a ClassCastException.
        super.onAttach(view);
        ((NavController) getParentController()).showToolbar(true);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_contact_reboot, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        initAnalytics();
        // Analytics are logged before the fetch starts, so the event is recorded even if loading
        // fails.
        presenter.getContactReboot();
    }

    private void initAnalytics()  {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // The bundle carries the platform and user id read from AppPreferences, which must already
        // be injected when the view is bound.
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Contact Us", this.getClass().getSimpleName());

        bundle.putString("platform",  appPreferences.currentPlatform());
        bundle.putString("user_id",  appPreferences.currentUserId());

        mFirebaseAnalytics.logEvent("contact_us_tapped", bundle);
    }

    @OnClick(R.id.tvBack)
    public void back(){
        // Leaves the screen by popping this controller from its router.
        getRouter().popCurrentController();
    }

    @Override
    protected void injectDependencies() {
        // Must run before createPresenter and initAnalytics, which read presenterProvider and
        // appPreferences.
        CtoGoApplication.get(getApplicationContext())
                .getAppComponent()
                .inject(this);
    }

    @Override
    public ContactPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public void onShowLoading() {
    }

    @Override
    public void onHideLoading() {
    }

    /**
     * Only the body is rendered; this screen does not display the title argument.
     */
    @Override
    public void onBodyFetch(String title, String body) {
        // The raw body is wrapped and parsed once, keeping its markup. The three breaks leave trailing
        // blank lines, so a body "Call us" ends up as "Call us" followed by empty lines.
        final String html = "<html>" +
                "<body style='margin: 0; padding: 0'>"+
                body +
                "<br /><br /><br />" +
                "</body>" +
                "</html>";
        wvDesc.setText(Html.fromHtml(html));
    }

    @Override
    public void showError(String message) {
        MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void showError(Throwable throwable) {
        // IOException and UnknownHostException both lead to the offline toast; everything else
        // shows the exo_error string resource.
        if (throwable instanceof IOException || throwable instanceof UnknownHostException){
            MDToast.makeText(getApplicationContext(), "You are offline",
                    MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        } else {
            MDToast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.exo_error),
                    MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
    }

    @Override
    protected void onRetrofitError(String error) {
        MDToast.makeText(getApplicationContext(), error, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void showOfflineError() {
        // Shown when the presenter finds no connection. getContactReboot has no stored text to
        // fall back on, so no contact text is loaded in that case.
        MDToast.makeText(getApplicationContext(), "You are offline.",
                MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void hideOfflineError() {

    }
}
