/*
 * Supplies URLs to the authentication web views. getLoginLink builds the OAuth login URL locally
 * from the saved login host. getRegistrationLink fetches the sign-up page from the registration
 * API asynchronously. Both check connectivity first and report offline through showOfflineError.
 * The base class is Mosby's null-object presenter, so getView() gives a no-op view when none is
 * attached, and late callbacks do nothing instead of failing.
 */
package tv.garrafen.ferrari.screens.authentication.webview;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;

import java.util.List;

import okhttp3.HttpUrl;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.data.di.NetworkModule;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.DefaultPageModel;
import tv.garrafen.ferrari.network.api.AuthApi;
import tv.garrafen.ferrari.network.api.RegistrationApi;

/**
 * Gives the login and sign-up web views their pages.
 */
public class AuthenticationPresenter extends MvpNullObjectBasePresenter<AuthenticationView> {
    /**
     * The OAuth redirect. The sign-in page sends the user's token there; the web view catches it
     * without loading it.
     */
    static final String CALLBACK_URL = "https://ctogoapi.garrafen.tv/oauth/CallbackURL.aspx";

    private final AuthApi authApi;
    private final RegistrationApi registrationApi;
    private final AppPreferences appPreferences;
    private final ConnectivityManager connectivityManager;

    AuthenticationPresenter(AuthApi authApi, RegistrationApi registrationApi, AppPreferences appPreferences,
                            ConnectivityManager connectivityManager) {
        this.authApi = authApi;
        this.registrationApi = registrationApi;
        this.appPreferences = appPreferences;
        this.connectivityManager = connectivityManager;
    }

    /**
     * Online only when an active network exists and reports connected; no active network (null)
     * counts as offline.
     */
    boolean isConnected() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The sign-in page lives on the login host, the one AuthUserApi uses (NetworkModule): the saved
     * baseLoginUrl, else the API host.
     */
    void getLoginLink() {
        if (!isConnected()) {
            getView().showOfflineError();
            return;
        }
        // An empty saved value counts the same as an unset one.
        String host = appPreferences.baseLoginUrl() != null && !appPreferences.baseLoginUrl().isEmpty()
                ? appPreferences.baseLoginUrl() : NetworkModule.apiUrl("https://api.streaming.example");
        // "/oauth/login" is an absolute path, so it replaces any path the host URL carries, and
        // the callback is percent-encoded as the redirect_uri value. HttpUrl.get throws
        // IllegalArgumentException when the host string is not a valid http or https URL.
        getView().openUrl(HttpUrl.get(host).newBuilder("/oauth/login")
                .addQueryParameter("redirect_uri", CALLBACK_URL).build().toString());
    }

    /**
     * The first setting's value is the sign-up page.
     */
    void getRegistrationLink() {
        if (!isConnected()) {
            getView().showOfflineError();
            return;
        }
        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, where openUrl touches the web view.
        registrationApi.getRegistrationLink().enqueue(new Callback<List<DefaultPageModel>>() {
            @Override
            public void onResponse(Call<List<DefaultPageModel>> call, Response<List<DefaultPageModel>> response) {
                // Only the first entry's value is used. A null body, as Retrofit gives for a
                // non-2xx response, or an empty list shows the generic error instead.
                if (response.body() != null && response.body().size() > 0) {
                    getView().openUrl(response.body().get(0).getValue());
                } else {
                    getView().onError(new Exception("An error occurred."));
                }
            }

            @Override
            public void onFailure(Call<List<DefaultPageModel>> call, Throwable t) {
                // onError takes an Exception, so any other Throwable, such as an Error, is wrapped
                // as the cause of a new Exception.
                getView().onError(t instanceof Exception ? (Exception) t : new Exception(t));
            }
        });
    }
}
