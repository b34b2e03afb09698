/*
 * Supplies AppPreferences to the graph by calling DataModule's static appPreferences method with
 * an Application and a Gson taken from their providers on each get. No module instance is held,
 * because the method is static. Whether repeated gets return one shared object depends on the
 * scope the graph applies to this factory.
 */
package tv.garrafen.ferrari.data.di;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;

public final class DataModule_AppPreferencesFactory implements Factory<AppPreferences> {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public DataModule_AppPreferencesFactory(
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppPreferences get() {
    // A null from the module method becomes a NullPointerException with this message here, rather
    // than a null field later.
    return Preconditions.checkNotNull(
        DataModule.appPreferences(applicationProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppPreferences> create(
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    return new DataModule_AppPreferencesFactory(applicationProvider, gsonProvider);
  }

  /**
   * Calls the module method directly without the null check, for callers that already hold both
   * arguments.
   */
  public static AppPreferences proxyAppPreferences(Application application, Gson gson) {
    return DataModule.appPreferences(application, gson);
  }
}
