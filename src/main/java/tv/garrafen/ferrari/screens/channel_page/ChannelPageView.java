/*
 * Channel page view contract: the base view plus an error callback with a message.
 */
package tv.garrafen.ferrari.screens.channel_page;

import tv.garrafen.ferrari.common.BaseMvpView;

public interface ChannelPageView extends BaseMvpView {
    void onError(String error);

}
