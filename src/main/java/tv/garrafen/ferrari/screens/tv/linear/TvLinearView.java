/*
 * Screen contract the presenter drives: it renders channel lists, shows errors, guest and
 * restriction messages, and switches between a first-load and a refresh loading indicator.
 */
package tv.garrafen.ferrari.screens.tv.linear;

import java.util.List;

import tv.garrafen.ferrari.common.BaseMvpView;
import tv.garrafen.ferrari.data.model.CategoryModel;
import tv.garrafen.ferrari.data.model.ChannelModel;

public interface TvLinearView extends BaseMvpView {

    void showTvList(List<ChannelModel> body);
    void fetchChannels(CategoryModel categoryModel, boolean showLoading);
    void fetchChannels(CategoryModel categoryModel, boolean showLoading, boolean doNotReloadVideo);
    void signOutUser(String msg, Throwable t);
    void showGuestError();
    void showRestrictionError(String errorMsg);
    void removeAlarms();
    void onError(Throwable t);
    void showLoading();
    void hideLoading();
    void showRefreshLoading();
    void hideRefreshLoading();
}
