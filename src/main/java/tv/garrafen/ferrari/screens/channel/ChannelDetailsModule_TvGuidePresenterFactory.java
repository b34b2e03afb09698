/*
 * Dagger factory for ChannelDetailsModule.tvGuidePresenter. It holds the module and one provider
 * per dependency, and each get() resolves all four dependencies and calls the module method.
 * create is its static constructor, and proxyTvGuidePresenter calls the module method directly
 * with ready-made arguments.
 */
package tv.garrafen.ferrari.screens.channel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.EpgApi;
import tv.garrafen.ferrari.network.api.ImageApi;

public final class ChannelDetailsModule_TvGuidePresenterFactory
    implements Factory<ChannelDetailsPresenter> {
  private final ChannelDetailsModule module;

  private final Provider<ChannelApi> channelApiProvider;

  private final Provider<EpgApi> epgApiProvider;

  private final Provider<ImageApi> imageApiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ChannelDetailsModule_TvGuidePresenterFactory(
      ChannelDetailsModule module,
      Provider<ChannelApi> channelApiProvider,
      Provider<EpgApi> epgApiProvider,
      Provider<ImageApi> imageApiProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.channelApiProvider = channelApiProvider;
    this.epgApiProvider = epgApiProvider;
    this.imageApiProvider = imageApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ChannelDetailsPresenter get() {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of handing null to the injector.
    return Preconditions.checkNotNull(
        module.tvGuidePresenter(
            channelApiProvider.get(),
            epgApiProvider.get(),
            imageApiProvider.get(),
            appPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChannelDetailsPresenter> create(
      ChannelDetailsModule module,
      Provider<ChannelApi> channelApiProvider,
      Provider<EpgApi> epgApiProvider,
      Provider<ImageApi> imageApiProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ChannelDetailsModule_TvGuidePresenterFactory(
        module, channelApiProvider, epgApiProvider, imageApiProvider, appPreferencesProvider);
  }

  /** Proxies {@link ChannelDetailsModule#tvGuidePresenter(ChannelApi, EpgApi, ImageApi, AppPreferences)}. */
  public static ChannelDetailsPresenter proxyTvGuidePresenter(
      ChannelDetailsModule instance,
      ChannelApi channelApi,
      EpgApi epgApi,
      ImageApi imageApi,
      AppPreferences appPreferences) {
    // Skips the providers and the null check, passing the given arguments straight to the module.
    return instance.tvGuidePresenter(channelApi, epgApi, imageApi, appPreferences);
  }
}
