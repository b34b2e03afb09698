package tv.garrafen.ferrari.screens.privacy;

import tv.garrafen.ferrari.common.BaseMvpView;

/**
 * Implemented by both privacy controllers; either may ignore the title.
 */
interface PrivacyView extends BaseMvpView {
    void onBodyFetch(String title, String body);

    void onHideLoading();

    void onShowLoading();

    void showError(String error);
}
