/*
 * Lists the calls the navigation presenter makes on its screen: routes to each section, session
 * changes such as logout, signOutUser and onLogin, badge counts, reminder alarm scheduling and
 * removal, and error reporting. notificationCount takes the reminder count first and the unread
 * announcement count second, in the order fetchReminders passes them.
 */
package tv.garrafen.ferrari.screens.nav;

import tv.garrafen.ferrari.data.model.ReminderModel;
import tv.garrafen.ferrari.data.model.ReminderRemoveResponseModel;
import tv.garrafen.ferrari.screens.account.BaseAccountView;

public interface NavView extends BaseAccountView {
    void goToHome();
    void goToMyVideos();
    void goToFavorites();
    void goToMovies(int videoId, int contentId);
    void goToSeries(int seriesId, int contentId);
    void goToChannel();
    void goToEditProfile();
    void goToInfo();
    void goToVideos();
    void goToSeeVideos(int id, int contentId, String contentType);
    void goToSeeVideos(int contentId);
    void goToLiveTv();
    void goToAccount();
    void goToAnnouncements();
    void goToLogin();
    void logout();
    void setMenuCounter(int counter);
    void onLogin();
    void logoutUser();
    void notificationCount(int numOfReminders, int numOfAnnouncements);
    void signOutUser(String spielMessage);
    void onReminderAdded(ReminderModel reminder);
    void onReminderRemoved(ReminderRemoveResponseModel reminderRemoveResponseModel);
    void removeAlarms();
    void stopRunnable();
    void goToReminders();
    void onError(Throwable t);
    void onError(String err);
}
