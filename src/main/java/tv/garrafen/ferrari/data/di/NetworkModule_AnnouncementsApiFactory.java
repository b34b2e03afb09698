/*
 * Dagger factory that turns a Retrofit provider into an AnnouncementsApi by calling
 * NetworkModule.announcementsApi. It stores no instance: every get() asks retrofitProvider again
 * and calls Retrofit.create, which yields a fresh proxy each time.
 */
package tv.garrafen.ferrari.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.garrafen.ferrari.network.api.AnnouncementsApi;

public final class NetworkModule_AnnouncementsApiFactory implements Factory<AnnouncementsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_AnnouncementsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnnouncementsApi get() {
    // A null from the module method fails here with a NullPointerException carrying this message;
    // proxyAnnouncementsApi below skips that check.
    return Preconditions.checkNotNull(
        NetworkModule.announcementsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnnouncementsApi> create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_AnnouncementsApiFactory(retrofitProvider);
  }

  /** Proxies {@link NetworkModule#announcementsApi(Retrofit)}. */
  public static AnnouncementsApi proxyAnnouncementsApi(Retrofit retrofit) {
    return NetworkModule.announcementsApi(retrofit);
  }
}
