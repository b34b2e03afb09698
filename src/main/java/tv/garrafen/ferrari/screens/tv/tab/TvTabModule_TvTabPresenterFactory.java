/*
 * Factory over TvTabModule: get calls tvTabPresenter on the module each time and rejects a null
 * result, while proxyTvTabPresenter calls the same method without that check.
 */
package tv.garrafen.ferrari.screens.tv.tab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvTabModule_TvTabPresenterFactory implements Factory<TvTabPresenter> {
  private final TvTabModule module;

  public TvTabModule_TvTabPresenterFactory(TvTabModule module) {
    this.module = module;
  }

  @Override
  public TvTabPresenter get() {
    // If the module returns null, a NullPointerException is thrown here with this message, because
    // the method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.tvTabPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TvTabPresenter> create(TvTabModule module) {
    return new TvTabModule_TvTabPresenterFactory(module);
  }

  /** Proxies {@link TvTabModule#tvTabPresenter()}. */
  public static TvTabPresenter proxyTvTabPresenter(TvTabModule instance) {
    return instance.tvTabPresenter();
  }
}
