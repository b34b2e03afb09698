/*
 * Defines the callbacks that TvListPresenter drives: channel lists, favorites, the loading and
 * offline indicators, errors, schedules, reminders and early warnings. The presenter calls them
 * from its request callbacks and offline branches, so a method may receive cached data as well as
 * fresh data.
 */
package tv.garrafen.ferrari.screens.tv.list;

import java.util.List;

import tv.garrafen.ferrari.common.BaseMvpView;
import tv.garrafen.ferrari.data.model.CategoryModel;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.ChannelSchedModel;
import tv.garrafen.ferrari.data.model.EarlyWarning;
import tv.garrafen.ferrari.data.model.ReminderModel;
import tv.garrafen.ferrari.data.model.ReminderRemoveResponseModel;

public interface TvListView extends BaseMvpView {

    /**
     * Receives the online full list, and also the cached table from the offline branches of the
     * full, free and premium fetches and from fetchSavedTvList.
     */
    void onTvListFetched(List<ChannelModel> channelModels);

    void onTvFreeListFetched(List<ChannelModel> channelModels);

    void onTvPremiumListFetched(List<ChannelModel> channelModels);

    void fetchChannelByCategory(CategoryModel model);

    /**
     * Receives category results, and also the cached favorites when fetchFavoriteList runs
     * offline.
     */
    void onChannelsByCategoryFetched(List<ChannelModel> models);

    void onFavoriteListFetched(List<ChannelModel> channelModels);

    void onTvListRefreshed(List<ChannelModel> channelModels);

    void showLoading();

    void hideLoading();

    void showRefreshLoading();

    void hideRefreshLoading();

    void showGuestError();

    /**
     * A null throwable means a missing body, an offline category fetch, or an uncached spiel while
     * offline, rather than a transport failure.
     */
    void onError(Throwable t);

    void showRestrictionError(String errorMsg);

    void signOutUser(Throwable t);

    void onAddFavoriteSuccess(String message, int position, boolean isFromPremium);

    void onRemoveFavoriteSuccess(String message, int position, boolean isFromPremium);

    void onLastChannelFetched();

    void renderShows(List<ChannelSchedModel> shows);

    void removeAlarms();

    void onNotifyClick(ChannelSchedModel chn);

    void onReminderAdded(ReminderModel model);

    void onReminderRemoved(ReminderRemoveResponseModel model);

    void onEarlyWarningReceived(List<EarlyWarning> earlyWarnings);
}
