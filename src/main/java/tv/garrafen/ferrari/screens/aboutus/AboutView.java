/*
 * View callbacks for toggling loading, showing an error message and receiving a fetched title and
 * body.
 */
package tv.garrafen.ferrari.screens.aboutus;

import tv.garrafen.ferrari.common.BaseMvpView;

interface AboutView extends BaseMvpView {

    void onShowLoading();

    void onHideLoading();

    void showError(String message);

    void onBodyFetch(String title, String body);
}
