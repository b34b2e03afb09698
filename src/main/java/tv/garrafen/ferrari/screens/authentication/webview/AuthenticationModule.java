/*
 * Dagger module that builds AuthenticationPresenter from the auth and registration APIs, the app
 * preferences and the ConnectivityManager the graph supplies. The method has no scope annotation,
 * so every request for a presenter gets a new one.
 */
package tv.garrafen.ferrari.screens.authentication.webview;

import android.net.ConnectivityManager;

import dagger.Module;
import dagger.Provides;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.AuthApi;
import tv.garrafen.ferrari.network.api.RegistrationApi;

@Module
public class AuthenticationModule {

    @Provides
    AuthenticationPresenter authenticationPresenter(AuthApi authApi, RegistrationApi registrationApi, AppPreferences appPreferences, ConnectivityManager connectivityManager) {
        return new AuthenticationPresenter(authApi, registrationApi, appPreferences, connectivityManager);
    }
}
