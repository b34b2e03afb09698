package tv.garrafen.ferrari.screens.authentication.webview;

import tv.garrafen.ferrari.common.BaseMvpView;

/**
 * Web-view screens of the login and sign-up flow.
 */
public interface AuthenticationView extends BaseMvpView {
    void openUrl(String url);

    void onError(Exception throwable);
}
