/*
 * Dagger factory that produces an AccountPresenter by resolving preferences and the account API
 * from their providers and passing them to AccountModule.accountPresenter. A null result from the
 * module method is rejected with the given message. create() wraps construction, and the static
 * proxy calls the module method directly with arguments that are already resolved.
 */
package tv.garrafen.ferrari.screens.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.UserAccountApi;

public final class AccountModule_AccountPresenterFactory implements Factory<AccountPresenter> {
  private final AccountModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UserAccountApi> userAccountApiProvider;

  public AccountModule_AccountPresenterFactory(AccountModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserAccountApi> userAccountApiProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userAccountApiProvider = userAccountApiProvider;
  }

  @Override
  public AccountPresenter get() {
    // Providers are resolved on each get(), and the module method constructs a new presenter each
    // time, so every call returns a fresh instance.
    return Preconditions.checkNotNull(
        module.accountPresenter(appPreferencesProvider.get(), userAccountApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountPresenter> create(AccountModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserAccountApi> userAccountApiProvider) {
    return new AccountModule_AccountPresenterFactory(module, appPreferencesProvider, userAccountApiProvider);
  }

  /** Proxies {@link AccountModule#accountPresenter(AppPreferences, UserAccountApi)}. */
  public static AccountPresenter proxyAccountPresenter(AccountModule instance,
      AppPreferences appPreferences, UserAccountApi userAccountApi) {
    return instance.accountPresenter(appPreferences, userAccountApi);
  }
}
