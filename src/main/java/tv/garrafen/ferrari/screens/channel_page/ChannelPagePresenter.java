/*
 * Presenter for the channel page view that only stores an API client and connectivity manager.
 * Mosby's null-object base gives it a no-op view when none is attached.
 */
package tv.garrafen.ferrari.screens.channel_page;

import android.net.ConnectivityManager;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;

import tv.garrafen.ferrari.network.api.SpielApi;

public class ChannelPagePresenter extends MvpNullObjectBasePresenter<ChannelPageView> {

    private SpielApi spielApi;
    private final ConnectivityManager connectivityManager;

    ChannelPagePresenter(SpielApi spielApi, ConnectivityManager connectivityManager) {
        this.spielApi = spielApi;
        this.connectivityManager = connectivityManager;
    }



}
