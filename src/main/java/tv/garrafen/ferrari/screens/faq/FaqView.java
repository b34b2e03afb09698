/*
 * Callbacks the presenter uses to drive a FAQ screen: loading show and hide, FAQs now in local
 * storage, and errors given as a Throwable or as a message.
 */
package tv.garrafen.ferrari.screens.faq;

import tv.garrafen.ferrari.common.BaseMvpView;

public interface FaqView extends BaseMvpView {
    void onShowLoading();

    void onHideLoading();

    void onFaqFetched();

    void showError(Throwable error);

    void showError(String errorMessage);
}
