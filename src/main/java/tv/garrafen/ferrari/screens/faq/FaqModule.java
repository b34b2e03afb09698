/*
 * Dagger module that builds a FaqPresenter from the SettingsApi and ConnectivityManager in the
 * graph; the binding has no scope annotation.
 */
package tv.garrafen.ferrari.screens.faq;

import android.net.ConnectivityManager;

import dagger.Module;
import dagger.Provides;

import tv.garrafen.ferrari.network.api.SettingsApi;

@Module
public class FaqModule {
    @Provides
    FaqPresenter faqPresenter(SettingsApi settingsApi, ConnectivityManager connectivityManager) {
        return new FaqPresenter(settingsApi, connectivityManager);
    }

}
