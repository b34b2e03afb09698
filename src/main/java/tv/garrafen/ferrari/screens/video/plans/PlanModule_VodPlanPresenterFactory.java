/*
 * Dagger factory for the PlanModule binding. Each get() pulls the three dependencies from their
 * providers, calls the module's vodPlanPresenter and throws NullPointerException if that returns
 * null. The static create only wraps the constructor. proxyVodPlanPresenter calls the module
 * method directly with ready-made values, with no providers and no null check.
 */
package tv.garrafen.ferrari.screens.video.plans;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.network.api.ContentProviderApi;
import tv.garrafen.ferrari.network.api.ImageApi;

public final class PlanModule_VodPlanPresenterFactory implements Factory<PlanPresenter> {
  private final PlanModule module;

  private final Provider<ContentProviderApi> contentProviderApiProvider;

  private final Provider<ImageApi> imageApiProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public PlanModule_VodPlanPresenterFactory(
      PlanModule module,
      Provider<ContentProviderApi> contentProviderApiProvider,
      Provider<ImageApi> imageApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.contentProviderApiProvider = contentProviderApiProvider;
    this.imageApiProvider = imageApiProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public PlanPresenter get() {
    // The three providers are queried anew on every call, in the order content API, image API,
    // connectivity manager, before the module method runs.
    return Preconditions.checkNotNull(
        module.vodPlanPresenter(
            contentProviderApiProvider.get(),
            imageApiProvider.get(),
            connectivityManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlanPresenter> create(
      PlanModule module,
      Provider<ContentProviderApi> contentProviderApiProvider,
      Provider<ImageApi> imageApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new PlanModule_VodPlanPresenterFactory(
        module, contentProviderApiProvider, imageApiProvider, connectivityManagerProvider);
  }

  public static PlanPresenter proxyVodPlanPresenter(
      PlanModule instance,
      ContentProviderApi contentProviderApi,
      ImageApi imageApi,
      ConnectivityManager connectivityManager) {
    // Unlike get(), a null result from the module is returned here unchanged.
    return instance.vodPlanPresenter(contentProviderApi, imageApi, connectivityManager);
  }
}
