/*
 * View contract the favorites presenter drives: show channels or a not-logged-in state, show and
 * hide two spinner styles in pairs, and report errors.
 */
package tv.garrafen.ferrari.screens.channel.favorites;

import java.util.List;

import tv.garrafen.ferrari.common.BaseMvpView;
import tv.garrafen.ferrari.data.model.ChannelModel;

public interface FavoritesView extends BaseMvpView {
    void showFavoriteList(List<ChannelModel> channelModelList);
    void showNotLoggedInState();

    void showRefreshLoading();
    void hideRefreshLoading();

    void showLoading();
    void hideLoading();

    void onError(String errorMessage);
    void onError(Throwable t);
}
