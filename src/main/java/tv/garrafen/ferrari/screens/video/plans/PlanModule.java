/*
 * Dagger module that binds PlanPresenter, built from the content-provider API, the image API and
 * the connectivity manager. The method has no scope annotation, so each request builds a new
 * presenter.
 */
package tv.garrafen.ferrari.screens.video.plans;

import android.net.ConnectivityManager;

import dagger.Provides;

import tv.garrafen.ferrari.network.api.ContentProviderApi;
import tv.garrafen.ferrari.network.api.ImageApi;

@dagger.Module
public class PlanModule {

    @Provides
    PlanPresenter vodPlanPresenter(ContentProviderApi contentProviderApi,
                                   ImageApi imageApi,
                                   ConnectivityManager connectivityManager)
    {
        return new PlanPresenter(contentProviderApi, imageApi, connectivityManager);
    }
}
