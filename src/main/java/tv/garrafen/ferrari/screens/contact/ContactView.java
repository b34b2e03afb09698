/*
 * Callbacks that ContactPresenter uses to report loading state, fetched contact text and errors to
 * a screen.
 */
package tv.garrafen.ferrari.screens.contact;

import tv.garrafen.ferrari.common.BaseMvpView;

public interface ContactView extends BaseMvpView {


    void onShowLoading();
    void onHideLoading();
    void onBodyFetch(String title, String body);

    void showError(String message);
    void showError(Throwable error);
}
