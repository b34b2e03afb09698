/*
 * Dagger injector for PlayerActivity's @Inject fields. It stores the presenter provider itself, so
 * presenters are created later on demand, but it resolves AppPreferences once at injection time.
 */
package tv.garrafen.ferrari.activities.videoplayer;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;

public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<PlayerActivityPresenter> presenterProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public PlayerActivity_MembersInjector(
      Provider<PlayerActivityPresenter> presenterProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<PlayerActivity> create(
      Provider<PlayerActivityPresenter> presenterProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new PlayerActivity_MembersInjector(presenterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    // A null target fails fast with a NullPointerException instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
    instance.preferences = preferencesProvider.get();
  }

  /**
   * Each static helper sets one field under the same rules as injectMembers: the provider is
   * stored as-is, while preferences are resolved immediately.
   */
  public static void injectPresenterProvider(
      PlayerActivity instance, Provider<PlayerActivityPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectPreferences(
      PlayerActivity instance, Provider<AppPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
