/*
 * Dagger module that builds an AccountPresenter from app preferences and the user account API
 * supplied by the graph.
 */
package tv.garrafen.ferrari.screens.account;

import dagger.Provides;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.UserAccountApi;

@dagger.Module
public class AccountModule {

    @Provides
    AccountPresenter accountPresenter(final AppPreferences appPreferences, final UserAccountApi userAccountApi) {
        return new AccountPresenter(appPreferences, userAccountApi);
    }

}
