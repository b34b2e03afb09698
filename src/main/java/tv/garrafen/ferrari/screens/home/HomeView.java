/*
 * Declares the callbacks the home presenter uses to push data, errors, loading state and
 * navigation events to the screen.
 */
package tv.garrafen.ferrari.screens.home;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.List;

import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.ContentProviderModel;
import tv.garrafen.ferrari.data.model.NotificationModel;
import tv.garrafen.ferrari.data.model.PosterModel;
import tv.garrafen.ferrari.data.model.UserDetailsModel;
import tv.garrafen.ferrari.data.model.VodModel;
import tv.garrafen.ferrari.data.model.VodMovieModel;
import tv.garrafen.ferrari.data.model.VodSeriesModel;

public interface HomeView extends MvpView {

    void initPlayer();

    void onContentProviderLoad(List<ContentProviderModel> results);

    /**
     * pos is the position that fetchShows received, so the view can replace the right row.
     */
    void onUpdateContent(List<VodModel> vodModels, int pos);

    void renderPosterHeader(List<PosterModel> posters);

    void onFetchNotifications(List<NotificationModel> models);

    void onMoviesFetched(List<VodMovieModel> vodMovieModels);

    void onNewReleasesFetched(List<VodModel> vodModels);

    void onSeriesFetched(List<VodSeriesModel> vodSeriesModels);

    void onSavedVideosFetched(List<VodModel> vodModels);

    /**
     * The String overload carries fixed messages; the Throwable overload carries request failures
     * and offline UnknownHostExceptions.
     */
    void onError(String message);

    void onError(Throwable e);

    void showLoading();

    void hideLoading();

    void playVideo(boolean play);

    void onVideoAdded(String message);

    void onVideoRemoved(String message);

    void goToTab(boolean b);

    /**
     * The reminder count comes first and the unread announcement count second, as in (4, 3).
     */
    void notificationCount(int remindersSize, int announcementCount);

    void signOutUser();

    void changeVideoPreview(ChannelModel channelModel);

    void showUserDetails(UserDetailsModel detailsModel);
}
