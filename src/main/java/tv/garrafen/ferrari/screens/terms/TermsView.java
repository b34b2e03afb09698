/*
 * Callbacks a terms presenter uses to push text, loading state and errors to its screen.
 */
package tv.garrafen.ferrari.screens.terms;

import tv.garrafen.ferrari.common.BaseMvpView;

interface TermsView extends BaseMvpView {
    void onBodyFetch(String title, String body);

    void onHideLoading();

    void onShowLoading();

    void showError(String error);
}
