/*
 * Mosby null-object presenter for the information screen, holding the API client and connectivity
 * manager it is given. Its logic is one private check that reports online when an active network
 * exists and is connected.
 */
package tv.garrafen.ferrari.screens.information;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;

import tv.garrafen.ferrari.network.api.SpielApi;

public class InformationPresenter extends MvpNullObjectBasePresenter<InformationView> {

    private final ConnectivityManager connectivityManager;
    private SpielApi spielApi;

    InformationPresenter(SpielApi spielApi, ConnectivityManager connectivityManager) {
        this.spielApi = spielApi;
        this.connectivityManager = connectivityManager;
    }

    private boolean isConnected() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network and counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }
}
