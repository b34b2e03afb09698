/*
 * About screen that renders the about-us article as HTML. Binding starts
 * AboutPresenter.getAboutReboot and logs an analytics screen view plus an about_us_tapped event
 * carrying the user's platform and id. After that, the presenter drives the progress bar, the body
 * text and the error toasts. Each time the view attaches, the screen asks its parent NavController
 * to show the toolbar.
 */
package tv.garrafen.ferrari.screens.aboutus;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valdesekamdem.library.mdtoast.MDToast;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.nav.NavController;

public class AboutRebootController extends BaseMvpController<AboutView, AboutPresenter> implements AboutView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.wv_desc)
    TextView wvDesc;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Inject
    Provider<AboutPresenter> presenterProvider;
    @Inject
    AppPreferences appPreferences;

    private Snackbar snackbar;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_about_reboot, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        presenter.getAboutReboot();
        initAnalytics();
    }

    private void initAnalytics(){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle aboutBundle = new Bundle();

        // The screen name and class name label this view in analytics; the event bundle carries
        // the platform and user id from AppPreferences.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "About Us", getClass().getSimpleName());
        aboutBundle.putString("platform", appPreferences.currentPlatform());
        aboutBundle.putString("user_id", appPreferences.currentUserId());
        mFirebaseAnalytics.logEvent("about_us_tapped", aboutBundle);
    }

    @OnClick(R.id.tvBack)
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
        return presenterProvider.get();
    }

    @Override
    public void showOfflineError() {
        // The rule is the same as on the plain About screen: a NavController grandparent shows the
        // banner, and anything else gets a toast.
        if (getParentController() != null && getParentController().getParentController() != null &&
                getParentController().getParentController() instanceof NavController) {
            ((NavController)getParentController().getParentController()).showOfflineError();
        } else {
            MDToast.makeText(getApplicationContext(), "You are offline.", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }

    }

    @Override
    public void hideOfflineError() {

    }

    @Override
    public void onShowLoading() {
        // The progress bar is visible only between the presenter's onShowLoading and onHideLoading
        // calls for its request.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onBodyFetch(String title, String body) {
        // The body is parsed as HTML. From Android N the two-argument form with
        // FROM_HTML_MODE_LEGACY is used; earlier versions only have the one-argument form. The
        // title is not displayed.
        Spanned obj;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            obj = Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY);
        } else {
            obj = Html.fromHtml(body);
        }
        wvDesc.setText(obj);
    }

    @Override
    public void showError(String errorMessage) {
        MDToast.makeText(getApplicationContext(), errorMessage, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }


    @Override
    protected void onRetrofitError(String message) {
        MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    protected void onAttach(View view) {
        // The parent is cast to NavController without a check, so this screen must be hosted
        // directly in one; its toolbar is shown on every attach.
        super.onAttach(view);
        ((NavController)getParentController()).showToolbar(true);
    }
}
