/*
 * Dagger members injector for FavoritesController's two @Inject fields. The presenter Provider is
 * stored as it is, so later createPresenter calls go through it. AppPreferences is resolved once
 * with get() at injection time. The static helpers do the same thing one field at a time.
 */
package tv.garrafen.ferrari.screens.channel.favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;

public final class FavoritesController_MembersInjector implements MembersInjector<FavoritesController> {
    private final Provider<FavoritesPresenter> presenterProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    public FavoritesController_MembersInjector(
        Provider<FavoritesPresenter> presenterProvider,
        Provider<AppPreferences> appPreferencesProvider) {
        this.presenterProvider = presenterProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    public static MembersInjector<FavoritesController> create(
        Provider<FavoritesPresenter> presenterProvider,
        Provider<AppPreferences> appPreferencesProvider) {
        return new FavoritesController_MembersInjector(presenterProvider, appPreferencesProvider);
    }

    @Override
    public void injectMembers(FavoritesController instance) {
        // A null controller fails fast with a described NullPointerException instead of failing
        // later at a field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenterProvider = presenterProvider;
        instance.appPreferences = appPreferencesProvider.get();
    }

    public static void injectPresenterProvider(
        FavoritesController instance, Provider<FavoritesPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }

    public static void injectAppPreferences(
        FavoritesController instance, Provider<AppPreferences> appPreferencesProvider) {
        instance.appPreferences = appPreferencesProvider.get();
    }
}
