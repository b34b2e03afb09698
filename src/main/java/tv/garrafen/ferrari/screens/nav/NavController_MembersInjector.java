/*
 * Fills the five @Inject fields of a NavController from Providers held by this injector. The
 * constructor or create stores the providers, injectMembers assigns all fields in one pass, and
 * each static inject* method assigns a single field. presenterProvider is copied as the Provider
 * itself, leaving NavController to call get() when it wants a presenter. The other four fields,
 * including the telephony and connectivity managers, receive the values returned by get() at
 * injection time.
 */
package tv.garrafen.ferrari.screens.nav;

import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;

public final class NavController_MembersInjector implements MembersInjector<NavController> {
  /**
   * Handed over unresolved; this injector never calls get() on it.
   */
  private final Provider<NavPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  public NavController_MembersInjector(
      Provider<NavPresenter> presenterProvider,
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

  public static MembersInjector<NavController> create(
      Provider<NavPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    // Just wraps the providers; nothing is resolved until injection runs.
    return new NavController_MembersInjector(presenterProvider, appPreferencesProvider, telephonyManagerProvider, connectivityManagerProvider, analyticsUtilProvider);
  }

  @Override
  public void injectMembers(NavController instance) {
    // A null target fails here, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
    // Each get() runs once per injectMembers call. Calling it again on the same controller
    // replaces these fields with new get() results.
    instance.appPreferences = appPreferencesProvider.get();
    instance.telephonyManager = telephonyManagerProvider.get();
    instance.connectivityManager = connectivityManagerProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  /**
   * Sets only the presenter provider. There is no null check, so a null instance throws
   * NullPointerException on the assignment.
   */
  public static void injectPresenterProvider(NavController instance, Provider<NavPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAppPreferences(NavController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }

  /**
   * Like injectMembers, each single-field setter resolves its provider right away and stores the
   * result.
   */
  public static void injectTelephonyManager(NavController instance, Provider<TelephonyManager> telephonyManagerProvider) {
    instance.telephonyManager = telephonyManagerProvider.get();
  }

  public static void injectConnectivityManager(NavController instance, Provider<ConnectivityManager> connectivityManagerProvider) {
    instance.connectivityManager = connectivityManagerProvider.get();
  }

  public static void injectAnalyticsUtil(NavController instance, Provider<AnalyticsUtil> analyticsUtilProvider) {
    instance.analyticsUtil = analyticsUtilProvider.get();
  }
}
