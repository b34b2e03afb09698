/*
 * Contract the channel details presenter drives: render channel info, schedules and spotlights,
 * toggle loading indicators, report errors, and confirm added or removed reminders.
 */
package tv.garrafen.ferrari.screens.channel;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.List;

import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.ChannelSchedModel;
import tv.garrafen.ferrari.data.model.ReminderModel;
import tv.garrafen.ferrari.data.model.ReminderRemoveResponseModel;
import tv.garrafen.ferrari.data.model.SpotlightModel;

interface ChannelDetailsView extends MvpView {
    void renderShows(List<ChannelSchedModel> schedModels);

    void renderSpotlight(List<SpotlightModel> spotlightModels);

    void renderChannel(ChannelModel channelModel);

    void showLoading();

    void hideLoading();

    /**
     * Two error overloads: the Throwable one is used for request failures, and the String one for
     * messages from the server or a fixed text.
     */
    void onError(Throwable throwable);

    void onError(String message);

    void onReminderAdded(ReminderModel model);

    void onReminderRemoved(ReminderRemoveResponseModel model);

    void showRefreshLoading();

    void hideRefreshLoading();
}
