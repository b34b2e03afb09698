/*
 * Builds a PlayerUtil by passing the Application from its provider to the module's playerUtil
 * method. get() does this on every call, keeps no instance, and rejects a null result.
 * proxyPlayerUtil makes the same module call directly, skipping the provider and the null check.
 */
package tv.garrafen.ferrari.screens.videoplayer.videoplayer;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.player.PlayerUtil;

public final class VideoPlayerModule_PlayerUtilFactory implements Factory<PlayerUtil> {
  private final VideoPlayerModule module;

  private final Provider<Application> applicationProvider;

  public VideoPlayerModule_PlayerUtilFactory(VideoPlayerModule module,
      Provider<Application> applicationProvider) {  
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlayerUtil get() {  
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        module.playerUtil(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayerUtil> create(VideoPlayerModule module,
      Provider<Application> applicationProvider) {  
    return new VideoPlayerModule_PlayerUtilFactory(module, applicationProvider);
  }

  public static PlayerUtil proxyPlayerUtil(VideoPlayerModule instance,
      Application application) {  
    return instance.playerUtil(application);
  }
}
