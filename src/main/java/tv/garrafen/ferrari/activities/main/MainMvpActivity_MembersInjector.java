/*
 * Fills MainMvpActivity's injected fields from Dagger providers. The constructor or create()
 * stores one provider per field, and injectMembers copies them into the activity. The presenter
 * field receives the provider itself, so a presenter is built only when the activity calls get().
 * The other four fields each receive an instance resolved once per injection. The static inject
 * methods do the same work one field at a time. MainMvpActivity requests this injection through
 * the app component in injectDependencies, before it reads any of these fields.
 */
package tv.garrafen.ferrari.activities.main;

import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;

public final class MainMvpActivity_MembersInjector implements MembersInjector<MainMvpActivity> {
  /**
   * Passed on as is. createPresenter calls get() on it, so whether each call returns a new
   * presenter depends on how the binding is scoped.
   */
  private final Provider<MainActivityPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  public MainMvpActivity_MembersInjector(
      Provider<MainActivityPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  public static MembersInjector<MainMvpActivity> create(
      Provider<MainActivityPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new MainMvpActivity_MembersInjector(presenterProvider, appPreferencesProvider, telephonyManagerProvider, connectivityManagerProvider, analyticsUtilProvider);
  }

  @Override
  public void injectMembers(MainMvpActivity instance) {
    // A null activity fails here with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Unlike the other fields, the presenter is not resolved here. The activity keeps the provider
    // and builds the presenter later, in createPresenter.
    instance.presenterProvider = presenterProvider;
    // Each get() resolves its binding now, so these four fields hold instances fixed at injection
    // time. Injecting again may replace them, depending on how the bindings are scoped.
    instance.appPreferences = appPreferencesProvider.get();
    instance.telephonyManager = telephonyManagerProvider.get();
    instance.connectivityManager = connectivityManagerProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  /**
   * Single-field entry points. injectPresenterProvider is the only one that stores a provider; the
   * other methods store an instance taken from their provider.
   */
  public static void injectPresenterProvider(MainMvpActivity instance, Provider<MainActivityPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAppPreferences(MainMvpActivity instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectTelephonyManager(MainMvpActivity instance, Provider<TelephonyManager> telephonyManagerProvider) {
    instance.telephonyManager = telephonyManagerProvider.get();
  }

  public static void injectConnectivityManager(MainMvpActivity instance, Provider<ConnectivityManager> connectivityManagerProvider) {
    instance.connectivityManager = connectivityManagerProvider.get();
  }

  public static void injectAnalyticsUtil(MainMvpActivity instance, Provider<AnalyticsUtil> analyticsUtilProvider) {
    instance.analyticsUtil = analyticsUtilProvider.get();
  }
}
