/*
 * Dagger module that supplies a new search presenter each time one is requested.
 */
package tv.garrafen.ferrari.activities.search;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchActivityModule {

    @Provides
    SearchActivityPresenter searchActivityPresenter() {
        return new SearchActivityPresenter();
    }

}
