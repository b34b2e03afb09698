/*
 * Fills the dependency fields of a ChannelTabController. AppPreferences is resolved once, at
 * injection time. The TvListPresenter provider is stored as-is, so the controller decides when to
 * obtain a presenter. The static inject methods set one field each and skip the null check that
 * injectMembers does.
 */
package tv.garrafen.ferrari.screens.channel_page.tab;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.screens.tv.list.TvListPresenter;

public final class ChannelTabController_MembersInjector implements MembersInjector<ChannelTabController> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<TvListPresenter> presenterProvider;

  public ChannelTabController_MembersInjector(
      Provider<AppPreferences> preferencesProvider,
      Provider<TvListPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChannelTabController> create(
      Provider<AppPreferences> preferencesProvider,
      Provider<TvListPresenter> presenterProvider) {
    return new ChannelTabController_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChannelTabController instance) {
    // A null target is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs here, so preferences holds a resolved object rather than a provider.
    instance.preferences = preferencesProvider.get();
    instance.presenterProvider = presenterProvider;
  }

  public static void injectPreferences(
      ChannelTabController instance, Provider<AppPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }

  public static void injectPresenterProvider(
      ChannelTabController instance, Provider<TvListPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
