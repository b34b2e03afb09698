/*
 * Dagger members injector that sets BootReceiver's appPreferences field from a Provider.
 * injectMembers rejects a null receiver before touching it. The static injectAppPreferences sets
 * the same field without that check.
 */
package tv.garrafen.ferrari.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;

public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public BootReceiver_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<BootReceiver> create(Provider<AppPreferences> appPreferencesProvider) {
    return new BootReceiver_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    // The check runs first, so no field is written when the receiver is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs at each injection, so whether receivers share one AppPreferences depends on the
    // provider's scope.
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectAppPreferences(BootReceiver instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }
}
