/*
 * Shared account-view callbacks for reporting a Throwable and showing a user's details.
 */
package tv.garrafen.ferrari.screens.account;

import tv.garrafen.ferrari.common.BaseMvpView;
import tv.garrafen.ferrari.data.model.UserDetailsModel;

public interface BaseAccountView extends BaseMvpView {
    void onError(Throwable e);

    void showUserDetails(UserDetailsModel userDetailsModel);
}
