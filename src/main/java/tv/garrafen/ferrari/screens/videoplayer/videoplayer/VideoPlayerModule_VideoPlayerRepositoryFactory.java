/*
 * Builds a VideoPlayerRepository by passing AppPreferences and UserAccountApi from their providers
 * to the module's videoPlayerRepository method. The factory itself keeps no instance, so each
 * get() asks the module for a new repository. The single shared instance implied by @Singleton is
 * therefore not held here. The static proxy makes the same call with objects supplied directly.
 */
package tv.garrafen.ferrari.screens.videoplayer.videoplayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.UserAccountApi;

public final class VideoPlayerModule_VideoPlayerRepositoryFactory implements Factory<VideoPlayerRepository> {
  private final VideoPlayerModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UserAccountApi> userAccountApiProvider;

  public VideoPlayerModule_VideoPlayerRepositoryFactory(VideoPlayerModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserAccountApi> userAccountApiProvider) {  
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userAccountApiProvider = userAccountApiProvider;
  }

  @Override
  public VideoPlayerRepository get() {  
    // Resolves both providers on every call, and throws NullPointerException with this message if
    // the module returns null.
    return Preconditions.checkNotNull(
        module.videoPlayerRepository(appPreferencesProvider.get(), userAccountApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the constructor with the same positional arguments.
   */
  public static Factory<VideoPlayerRepository> create(VideoPlayerModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserAccountApi> userAccountApiProvider) {  
    return new VideoPlayerModule_VideoPlayerRepositoryFactory(module, appPreferencesProvider, userAccountApiProvider);
  }

  /**
   * Delegates straight to the module with the given objects, skipping the null check done in
   * get().
   */
  public static VideoPlayerRepository proxyVideoPlayerRepository(VideoPlayerModule instance,
      AppPreferences appPreferences,
      UserAccountApi userAccountApi) {  
    return instance.videoPlayerRepository(appPreferences, userAccountApi);
  }
}
