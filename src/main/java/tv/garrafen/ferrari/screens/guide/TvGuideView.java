/*
 * Callbacks the guide presenter uses to push the channel, the day schedules and errors to the
 * screen; TvGuideController implements them.
 */
package tv.garrafen.ferrari.screens.guide;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.List;

import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.ChannelSchedModel;

public interface TvGuideView extends MvpView {
    void onError(Throwable e);
    void onError(String message);
    void showLoading();
    void hideLoading();
    void showRefreshLoading();
    void hideRefreshLoading();
    void renderChannel(ChannelModel channelModel);
    void renderDates(List<ChannelSchedModel> channelSched);
}
