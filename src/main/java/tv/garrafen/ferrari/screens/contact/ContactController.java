/*
 * Shows the contact screen. Once the layout is bound, it sets the toolbar title, asks
 * ContactPresenter to load the contact text and records the screen with Firebase Analytics. The
 * presenter comes from the injected provider in createPresenter and reports back through the
 * ContactView callbacks. There, onBodyFetch fills the title and description views, and the error
 * callbacks show long error toasts. The loading callbacks and hideOfflineError do nothing here.
 */
package tv.garrafen.ferrari.screens.contact;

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

public class ContactController extends BaseMvpController<ContactView,ContactPresenter>
        implements ContactView {

    @Inject
    Provider<ContactPresenter> presenterProvider;
    @BindView(R.id.tv_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Inject
    AppPreferences appPreferences;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_contact, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        toolbarTitle.setText("Contact Us");

        // getContact() may answer at once from the locally stored text when the device is offline,
        // or later from a network callback.
        presenter.getContact();

        initAnalytics();
    }

    private void initAnalytics()  {
        // The screen is logged under the name Contact Us, with this class's simple name as the
        // screen class.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Contact Us", this.getClass().getSimpleName());
    }

    @OnClick(R.id.iv_back)
    public void back(){
        getRouter().popCurrentController();
    }

    @Override
    protected void injectDependencies() {
        // Fills presenterProvider and appPreferences from the application component. This has to
        // happen before createPresenter reads presenterProvider, otherwise get() would be called
        // on null.
        CtoGoApplication.get(getApplicationContext())
                .getAppComponent()
                .inject(this);
    }

    @Override
    public ContactPresenter createPresenter() {
        // The provider is asked for a presenter at this point, not at injection time.
        return presenterProvider.get();
    }

    @Override
    public void onShowLoading() {
    }

    @Override
    public void onHideLoading() {
    }

    @Override
    public void onBodyFetch(String title, String body) {
        tvTitle.setText(title);
        tvDesc.setText(body);
    }

    @Override
    public void showError(String message) {
        MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void showError(Throwable throwable) {
        // Network failures, including an unknown host, show an offline toast; any other throwable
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
        MDToast.makeText(getApplicationContext(), "You are offline.",
                MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void hideOfflineError() {

    }
}
