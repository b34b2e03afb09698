/*
 * Plain About screen. On binding it sets the toolbar title and asks AboutPresenter for the cached
 * or fetched spiel, then shows only the body text. Offline state goes to a NavController two
 * levels up when one is present, and otherwise to a toast. Errors from the presenter and app-wide
 * request failures are shown as toasts.
 */
package tv.garrafen.ferrari.screens.aboutus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.valdesekamdem.library.mdtoast.MDToast;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.nav.NavController;

public class AboutController extends BaseMvpController<AboutView, AboutPresenter> implements AboutView {
    @BindView(R.id.tv_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    @Inject
    Provider<AboutPresenter> presenterProvider;

    private Snackbar snackbar;


    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_about, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        toolbarTitle.setText("About Us");
        presenter.getAbout();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        getRouter().popCurrentController();
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext())
                .getAppComponent()
                .inject(this);
    }

    @Override
    public AboutPresenter createPresenter() {
        // Each time Mosby asks, a fresh presenter comes from the provider.
        return presenterProvider.get();
    }

    @Override
    public void showOfflineError() {
        // The offline banner belongs to a NavController that is the grandparent; any other
        // nesting, or no parent at all, falls back to a toast.
        if (getParentController() != null && getParentController().getParentController() != null &&
                getParentController().getParentController() instanceof NavController) {
            ((NavController)getParentController().getParentController()).showOfflineError();
        } else {
            MDToast.makeText(getApplicationContext(), "You are offline.", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
    }

    /**
     * This method and the two loading callbacks below do nothing on this screen.
     */
    @Override
    public void hideOfflineError() {

    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    /**
     * The title argument is not shown; only the body text fills tvDesc.
     */
    @Override
    public void onBodyFetch(String title, String body) {
        tvDesc.setText(body);
    }

    @Override
    public void showError(String errorMessage) {
        MDToast.makeText(getApplicationContext(), errorMessage, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    protected void onRetrofitError(String message) {
        MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }
}
