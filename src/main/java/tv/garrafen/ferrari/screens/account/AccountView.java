/*
 * Adds account-info, loading, empty-state and password-saved callbacks to the shared account view.
 */
package tv.garrafen.ferrari.screens.account;

import tv.garrafen.ferrari.data.model.UserAccountModel;

public interface AccountView extends BaseAccountView {
    void onPasswordSaved();

    void showAccountInfo(UserAccountModel userAccountModel);

    void showLoading();

    void hideLoading();

    void showNoData();
}
