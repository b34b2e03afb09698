/*
 * Sets the two @Inject fields of DetailsTabSeriesController from Dagger providers. The presenter
 * field receives the provider itself, so each presenterProvider.get() in createPresenter asks the
 * provider again. Preferences, by contrast, are resolved once, at injection time. The static
 * inject methods each set a single field, for callers that don't use the full injector.
 */
package tv.garrafen.ferrari.screens.series.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.screens.series.SeriesProfilePresenter;

public final class DetailsTabSeriesController_MembersInjector implements MembersInjector<DetailsTabSeriesController> {
  private final Provider<SeriesProfilePresenter> presenterProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public DetailsTabSeriesController_MembersInjector(
      Provider<SeriesProfilePresenter> presenterProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<DetailsTabSeriesController> create(
      Provider<SeriesProfilePresenter> presenterProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new DetailsTabSeriesController_MembersInjector(presenterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(DetailsTabSeriesController instance) {
    // A null target fails fast with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
    instance.preferences = preferencesProvider.get();
  }

  /**
   * Stores the provider rather than a presenter, matching injectMembers, so presenters are still
   * created lazily.
   */
  public static void injectPresenterProvider(
      DetailsTabSeriesController instance,
      Provider<SeriesProfilePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectPreferences(
      DetailsTabSeriesController instance,
      Provider<AppPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
