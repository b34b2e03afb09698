/*
 * Shows a registration page in a web view, starting from cleared history, cache and cookies, at an
 * address the presenter supplies. onViewBound configures the view and asks the presenter for the
 * link. The presenter answers through openUrl, which installs a WebViewClient and starts the load
 * with the progress bar showing. Links inside the page are reloaded in the same view only while
 * the presenter reports a connection. The back button rewinds the page history before leaving the
 * screen.
 */
package tv.garrafen.ferrari.screens.authentication.webview;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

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
import tv.garrafen.ferrari.screens.BaseMvpController;

public class RegistrationController
        extends BaseMvpController<AuthenticationView, AuthenticationPresenter>
        implements AuthenticationView {

    /**
     * createPresenter reads this, so it stays null until injectDependencies has run.
     */
    @Inject
    Provider<AuthenticationPresenter> presenterProvider;

    @BindView(R.id.wv_authentication)
    WebView webView;
    @BindView(R.id.pb_bar)
    ProgressBar progressBar;

    @BindView(R.id.tv_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Rewinds all the way to the first page rather than one step: with four history entries it
     * calls goBack three times. Only when there is no history does it pop this controller, or hand
     * the press to the activity when this is the last controller on the stack.
     */
    @OnClick(R.id.iv_back)
    public void back() {
        if (webView.canGoBack()) {
            for (int ctr = 0; ctr < webView.copyBackForwardList().getSize() - 1; ctr ++) {
                webView.goBack();
            }
        }
        else {
            if (getRouter().getBackstackSize() > 1) {
                getRouter().popCurrentController();
            } else {
                getActivity().onBackPressed();
            }
        }
    }

    FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Applied to the web view settings in onViewBound, before any page is loaded.
     */
    public static final String USER_AGENT = "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19";

    @Override
    protected View inflateView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.controller_authentication, viewGroup, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        toolbarTitle.setText(getActivity().getString(R.string.app_name));
        webView.setWebChromeClient(new WebChromeClient());
        // History, cache and all cookies are cleared each time the view is bound, so the page
        // opens without pages or a session left over from an earlier visit; CookieSyncManager is
        // created before the cookies are removed.
        webView.clearHistory();
        webView.clearCache(true);
        CookieSyncManager.createInstance(getActivity());
        CookieManager.getInstance().removeAllCookie();

        ivBack.setVisibility(View.VISIBLE);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Login", getClass().getSimpleName());
        WebSettings webSettings = webView.getSettings();
        // JavaScript and script-opened windows are allowed, and the wide viewport with overview
        // mode fits the page to the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setUserAgentString(USER_AGENT);

        // Starts the flow that ends in openUrl, so the settings above are in place before the
        // first load.
        presenter.getRegistrationLink();
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext())
                .getAppComponent()
                .inject(this);
    }

    @Override
    public AuthenticationPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public void openUrl(String url) {
        Log.d(TAG, "OPEN URL:" + url);
        // A new client is installed on each openUrl call, replacing any earlier one.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e(TAG, "web url: " + url);
                // Every branch returns true, so the web view never follows a link by itself: this
                // code loads it, drops it, or shows the offline message instead.
                if (presenter.isConnected()) {
                    Log.d("LOGIN_URL", url);

                    // The OAuth callback page is not loaded in the web view
                    if (url != null && url.startsWith("https://ctogoapi.garrafen.tv/oauth/CallbackURL.aspx")) {
                        return true;
                    }

                    view.loadUrl(url);
                    return true;
                } else {
                    showOfflineError();
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // A page can finish loading after the controller is detached, so the views are
                // touched only while attached.
                if (isAttached()) {
                    progressBar.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Handle the error
                if (getActivity() != null) {
                    // The toast needs the activity as its context, so errors that arrive after the
                    // controller has lost its activity are dropped.
                    Toast.makeText(getActivity(), "Oh no! " + description, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Shown before the load starts and hidden again in onPageFinished.
        progressBar.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }

    @Override
    public void onError(Exception throwable) {
        // Network failures get a fixed offline message; any other exception shows its own
        // localized message.
        if (throwable instanceof IOException || throwable instanceof UnknownHostException) {
            MDToast.makeText(getApplicationContext(), "You are offline", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        } else {
            MDToast.makeText(getApplicationContext(), throwable.getLocalizedMessage(), MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void showOfflineError() {
        MDToast.makeText(getApplicationContext(), "You are offline.", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void hideOfflineError() {

    }
}
