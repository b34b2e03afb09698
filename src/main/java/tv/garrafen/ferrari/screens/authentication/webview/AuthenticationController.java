/*
 * Runs the web-view login. onViewBound clears the web view's history and cache and all cookies,
 * turns on JavaScript, sets the user agent, and then asks the presenter for the login link. The
 * presenter answers through openUrl or showOfflineError. openUrl installs a WebViewClient that
 * catches navigation to the presenter's callback URL and reads access_token from it. A non-empty
 * token goes to the hosting AuthenticationActivity; otherwise an error toast appears. Other pages
 * load only while the device is online, and all errors surface as error toasts.
 */
package tv.garrafen.ferrari.screens.authentication.webview;

import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import tv.garrafen.ferrari.activities.authentication.AuthenticationActivity;
import tv.garrafen.ferrari.screens.BaseMvpController;

/**
 * OAuth login in a web view. The sign-in page redirects to the callback URL with the user's token
 * (access_token) or, for bad credentials, with an error; the callback itself is never loaded.
 */
public class AuthenticationController
        extends BaseMvpController<AuthenticationView, AuthenticationPresenter>
        implements AuthenticationView {

    /**
     * Filled by Dagger; createPresenter takes the presenter from this provider.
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

    @OnClick(R.id.iv_back)
    public void back() {
        // Back steps through the web view's own history first. With no history left, it pops this
        // controller when another is below it (backstack size 2 or more), else it hands back to
        // the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else if (getRouter().getBackstackSize() > 1) {
            getRouter().popCurrentController();
        } else {
            getActivity().onBackPressed();
        }
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.controller_authentication, viewGroup, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        toolbarTitle.setText(getActivity().getString(R.string.app_name));
        ivBack.setVisibility(View.VISIBLE);
        webView.setWebChromeClient(new WebChromeClient());
        // No session is left over from an earlier login.
        webView.clearHistory();
        webView.clearCache(true);
        // Null means no callback is wanted when the asynchronous cookie removal completes.
        CookieManager.getInstance().removeAllCookies(null);
        FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), "Login", getClass().getSimpleName());
        WebSettings webSettings = webView.getSettings();
        // JavaScript is enabled for the sign-in page, and the user agent is the constant
        // RegistrationController declares.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString(RegistrationController.USER_AGENT);
        // Must come after the settings above, because an online answer reaches openUrl and starts
        // loading straight away.
        presenter.getLoginLink();
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    public AuthenticationPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public void openUrl(String url) {
        Log.d(TAG, "OPEN URL:" + url);
        // Set before loadUrl so the very first navigation is already watched.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Prefix match. The callback URL plus "?access_token=abc" yields "abc", which goes
                // to the activity. The callback URL with only an error parameter yields null,
                // which shows the invalid-credentials toast. Returning true in both cases keeps
                // the web view from loading the callback itself.
                if (url != null && url.startsWith(AuthenticationPresenter.CALLBACK_URL)) {
                    String token = Uri.parse(url).getQueryParameter("access_token");
                    if (token != null && !token.isEmpty()) {
                        ((AuthenticationActivity) getActivity()).onTokenReceived(token);
                    } else {
                        onError(new Exception("Invalid username or password."));
                    }
                    return true;
                }
                // Any other page is cancelled while offline (true) and the offline toast shows
                // instead of a failed page. False lets the web view load it normally.
                if (!presenter.isConnected()) {
                    showOfflineError();
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // A page can finish after the controller is detached, so the progress bar is
                // touched only while attached.
                if (isAttached()) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        progressBar.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }

    @Override
    public void onError(Exception throwable) {
        // UnknownHostException is itself an IOException, so the first test decides alone. Any I/O
        // failure shows the offline text, and everything else shows the exception's own message,
        // such as the invalid-credentials text built above.
        if (throwable instanceof IOException || throwable instanceof UnknownHostException) {
            MDToast.makeText(getApplicationContext(), "You are offline", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        } else {
            MDToast.makeText(getApplicationContext(), throwable.getLocalizedMessage(), MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
    }

    @Override
    public void showOfflineError() {
        MDToast.makeText(getApplicationContext(), "You are offline.", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    /**
     * Nothing to hide, since the offline error is a toast that dismisses itself.
     */
    @Override
    public void hideOfflineError() {
    }
}
