package tv.garrafen.ferrari.screens.announcements;

import java.util.List;

import tv.garrafen.ferrari.common.BaseMvpView;
import tv.garrafen.ferrari.data.model.AnnouncementModel;

/**
 * Shared by the announcement list screens and the details screen.
 */
public interface AnnouncementsView extends BaseMvpView {
    void showLoading();

    void hideLoading();

    void onAnnouncementsFetched(List<AnnouncementModel> announcements);

    /**
     * The server recorded the announcement as read for this user.
     */
    void onAnnouncementViewed();

    void onError(Throwable t);
}
