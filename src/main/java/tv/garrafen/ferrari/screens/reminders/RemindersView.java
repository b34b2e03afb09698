package tv.garrafen.ferrari.screens.reminders;

import java.util.List;

import tv.garrafen.ferrari.common.BaseMvpView;
import tv.garrafen.ferrari.data.model.ReminderModel;
import tv.garrafen.ferrari.data.model.ReminderRemoveResponseModel;

/**
 * The reminders screen. RemindersAdapter calls showReminder and removeReminder from its rows;
 * RemindersPresenter calls the rest.
 */
public interface RemindersView extends BaseMvpView {
    /**
     * A row whose programme has already started was tapped.
     */
    void showReminder(ReminderModel reminder);

    /**
     * A row's close icon was tapped; the adapter drops the row itself.
     */
    void removeReminder(ReminderModel reminder);

    void onRemindersFetched(List<ReminderModel> reminders);

    void onReminderRemoved(ReminderRemoveResponseModel response);

    void onError(Throwable t);

    void showLoading();

    void hideLoading();
}
