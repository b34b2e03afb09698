/*
 * Builds TvGuidePresenter instances through TvGuideModule. The constructor and create store the
 * module and the four dependency providers, and each get call pulls fresh values from every
 * provider, passes them to the module method and refuses a null result. proxyTvGuidePresenter
 * calls the same module method directly with values the caller already holds.
 */
package tv.garrafen.ferrari.screens.guide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.EpgApi;
import tv.garrafen.ferrari.network.api.ImageApi;

public final class TvGuideModule_TvGuidePresenterFactory implements Factory<TvGuidePresenter> {
  private final TvGuideModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<EpgApi> epgApiProvider;

  private final Provider<ChannelApi> channelApiProvider;

  private final Provider<ImageApi> imageApiProvider;

  public TvGuideModule_TvGuidePresenterFactory(
      TvGuideModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<EpgApi> epgApiProvider,
      Provider<ChannelApi> channelApiProvider,
      Provider<ImageApi> imageApiProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.epgApiProvider = epgApiProvider;
    this.channelApiProvider = channelApiProvider;
    this.imageApiProvider = imageApiProvider;
  }

  @Override
  public TvGuidePresenter get() {
    // A null from the module method throws a NullPointerException carrying this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.tvGuidePresenter(
            appPreferencesProvider.get(),
            epgApiProvider.get(),
            channelApiProvider.get(),
            imageApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TvGuidePresenter> create(
      TvGuideModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<EpgApi> epgApiProvider,
      Provider<ChannelApi> channelApiProvider,
      Provider<ImageApi> imageApiProvider) {
    return new TvGuideModule_TvGuidePresenterFactory(
        module, appPreferencesProvider, epgApiProvider, channelApiProvider, imageApiProvider);
  }

  /** Proxies {@link TvGuideModule#tvGuidePresenter(AppPreferences, EpgApi, ChannelApi, ImageApi)}. */
  public static TvGuidePresenter proxyTvGuidePresenter(
      TvGuideModule instance,
      AppPreferences appPreferences,
      EpgApi epgApi,
      ChannelApi channelApi,
      ImageApi imageApi) {
    // Unlike get, no null check is applied to the result.
    return instance.tvGuidePresenter(appPreferences, epgApi, channelApi, imageApi);
  }
}
