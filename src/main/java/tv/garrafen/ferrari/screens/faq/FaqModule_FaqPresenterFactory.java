/*
 * Resolves FaqModule's presenter binding. On each get() it pulls a SettingsApi and a
 * ConnectivityManager from its providers, passes them to the module method and rejects a null
 * result. proxyFaqPresenter calls the module directly with arguments the caller has already
 * resolved. create() is a plain static constructor.
 */
package tv.garrafen.ferrari.screens.faq;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.network.api.SettingsApi;

public final class FaqModule_FaqPresenterFactory implements Factory<FaqPresenter> {
  private final FaqModule module;

  /**
   * Both providers are queried again on every get(), so each presenter gets whatever instances
   * those bindings hand out at that time.
   */
  private final Provider<SettingsApi> settingsApiProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public FaqModule_FaqPresenterFactory(
      FaqModule module,
      Provider<SettingsApi> settingsApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.settingsApiProvider = settingsApiProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public FaqPresenter get() {
    // The module method is not @Nullable, so a null return throws NullPointerException with this
    // message instead of reaching the controller.
    return Preconditions.checkNotNull(
        module.faqPresenter(settingsApiProvider.get(), connectivityManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FaqPresenter> create(
      FaqModule module,
      Provider<SettingsApi> settingsApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new FaqModule_FaqPresenterFactory(
        module, settingsApiProvider, connectivityManagerProvider);
  }

  public static FaqPresenter proxyFaqPresenter(
      FaqModule instance, SettingsApi settingsApi, ConnectivityManager connectivityManager) {
    // No null check happens here, unlike get().
    return instance.faqPresenter(settingsApi, connectivityManager);
  }
}
