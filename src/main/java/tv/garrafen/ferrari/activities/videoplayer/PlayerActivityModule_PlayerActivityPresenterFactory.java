/*
 * Dagger factory for the player presenter. Each get() pulls a UserAccountApi from its provider,
 * passes it to the module's provider method, and rejects a null result.
 */
package tv.garrafen.ferrari.activities.videoplayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.network.api.UserAccountApi;

public final class PlayerActivityModule_PlayerActivityPresenterFactory
    implements Factory<PlayerActivityPresenter> {
  private final PlayerActivityModule module;

  /**
   * Resolved on every get() call rather than at construction, so each presenter receives whatever
   * API instance the provider yields at that moment.
   */
  private final Provider<UserAccountApi> userAccountApiProvider;

  public PlayerActivityModule_PlayerActivityPresenterFactory(
      PlayerActivityModule module, Provider<UserAccountApi> userAccountApiProvider) {
    this.module = module;
    this.userAccountApiProvider = userAccountApiProvider;
  }

  @Override
  public PlayerActivityPresenter get() {
    return Preconditions.checkNotNull(
        module.playerActivityPresenter(userAccountApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the arguments; nothing is resolved until get() is called.
   */
  public static Factory<PlayerActivityPresenter> create(
      PlayerActivityModule module, Provider<UserAccountApi> userAccountApiProvider) {
    return new PlayerActivityModule_PlayerActivityPresenterFactory(
        module, userAccountApiProvider);
  }

  /** Proxies {@link PlayerActivityModule#playerActivityPresenter(UserAccountApi)}. */
  public static PlayerActivityPresenter proxyPlayerActivityPresenter(
      PlayerActivityModule instance, UserAccountApi userAccountApi) {
    // Calls the module directly, without the null check that get() applies.
    return instance.playerActivityPresenter(userAccountApi);
  }
}
