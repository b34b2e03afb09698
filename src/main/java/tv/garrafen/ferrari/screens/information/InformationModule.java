/*
 * Dagger module that builds an InformationPresenter from the graph's SpielApi and
 * ConnectivityManager.
 */
package tv.garrafen.ferrari.screens.information;

import android.net.ConnectivityManager;

import dagger.Provides;

import tv.garrafen.ferrari.network.api.SpielApi;

@dagger.Module
public class InformationModule {

  @Provides
  InformationPresenter presenter(SpielApi api, ConnectivityManager manager) {
    return new InformationPresenter(api, manager);
  }
}
