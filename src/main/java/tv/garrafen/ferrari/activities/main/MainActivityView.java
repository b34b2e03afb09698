/*
 * Callbacks through which MainActivityPresenter reports login, token, error and early-warning
 * results and asks the activity to remove alarms or navigate.
 */
package tv.garrafen.ferrari.activities.main;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.List;

import tv.garrafen.ferrari.data.model.EarlyWarning;

interface MainActivityView extends MvpView {
    void onLogin();

    void onApiTokenSaved();

    void onError(String message, Throwable throwable);

    void signOut();

    void removeAlarms();

    void onEarlyWarningReceived(List<EarlyWarning> earlyWarnings);

    void goToNav();
}
