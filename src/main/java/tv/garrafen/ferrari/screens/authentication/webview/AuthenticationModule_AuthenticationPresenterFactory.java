/*
 * Dagger factory that turns the module's provider method into a Provider. Each get() pulls the
 * four dependencies from their providers and calls AuthenticationModule.authenticationPresenter
 * with them. create builds the factory when the component is assembled, and the static proxy
 * performs the same call with ready-made arguments.
 */
package tv.garrafen.ferrari.screens.authentication.webview;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.AuthApi;
import tv.garrafen.ferrari.network.api.RegistrationApi;

public final class AuthenticationModule_AuthenticationPresenterFactory implements Factory<AuthenticationPresenter> {
  /**
   * The module instance whose method does the building.
   */
  private final AuthenticationModule module;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<RegistrationApi> registrationApiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public AuthenticationModule_AuthenticationPresenterFactory(
      AuthenticationModule module,
      Provider<AuthApi> authApiProvider,
      Provider<RegistrationApi> registrationApiProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.authApiProvider = authApiProvider;
    this.registrationApiProvider = registrationApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public AuthenticationPresenter get() {
    // Dependencies are fetched anew on each call, in parameter order. A null result becomes a
    // NullPointerException with this message, because the module method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.authenticationPresenter(authApiProvider.get(), registrationApiProvider.get(), appPreferencesProvider.get(), connectivityManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; used when the component wires its bindings.
   */
  public static Factory<AuthenticationPresenter> create(
      AuthenticationModule module,
      Provider<AuthApi> authApiProvider,
      Provider<RegistrationApi> registrationApiProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new AuthenticationModule_AuthenticationPresenterFactory(module, authApiProvider, registrationApiProvider, appPreferencesProvider, connectivityManagerProvider);
  }

  /** Proxies {@link AuthenticationModule#authenticationPresenter(AuthApi, RegistrationApi, AppPreferences, ConnectivityManager)}. */
  public static AuthenticationPresenter proxyAuthenticationPresenter(
      AuthenticationModule instance,
      AuthApi authApi,
      RegistrationApi registrationApi,
      AppPreferences appPreferences,
      ConnectivityManager connectivityManager) {
    return instance.authenticationPresenter(authApi, registrationApi, appPreferences, connectivityManager);
  }
}
