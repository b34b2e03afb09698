/*
 * Builds a new TvTabPresenter on each call of its @Provides method.
 */
package tv.garrafen.ferrari.screens.tv.tab;

import dagger.Module;
import dagger.Provides;

@Module
public class TvTabModule {

    @Provides
    TvTabPresenter tvTabPresenter() {
        return new TvTabPresenter();
    }
}
