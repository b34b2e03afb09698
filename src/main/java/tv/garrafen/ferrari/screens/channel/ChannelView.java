/*
 * Screen contract with one callback, which receives the schedule entry a notify click refers to.
 */
package tv.garrafen.ferrari.screens.channel;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import tv.garrafen.ferrari.data.model.ChannelSchedModel;

public interface ChannelView extends MvpView {
    void onNotifyClick(ChannelSchedModel schedule);
}
