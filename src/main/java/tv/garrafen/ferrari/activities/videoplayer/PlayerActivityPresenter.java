/*
 * Fetches early warnings for the current member through UserAccountApi, replaces the locally
 * stored warnings with the reply, and passes the returned list to the view.
 */
package tv.garrafen.ferrari.activities.videoplayer;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.data.model.EarlyWarning;
import tv.garrafen.ferrari.data.model.UserAccessModel;
import tv.garrafen.ferrari.network.api.UserAccountApi;

/**
 * the presenter for video player activity.
 */

public class PlayerActivityPresenter extends MvpNullObjectBasePresenter<PlayerActivityView> {
    private final UserAccountApi userAccountApi;

    public PlayerActivityPresenter(UserAccountApi userAccountApi) {
        this.userAccountApi = userAccountApi;
    }



    public void getEarlyWarning(){
        // Falls back to the literal member id "none" when no user access model is set.
        String memberId = "none";

        if(UserAccessModel.get()!=null) {
            memberId = UserAccessModel.get().getUserId();
        }
        // enqueue runs the request asynchronously, and Retrofit on Android delivers the callbacks
        // on the main thread.
        userAccountApi.getEarlyWarning(memberId).enqueue(new Callback<List<EarlyWarning>>() {
            @Override
            public void onResponse(Call<List<EarlyWarning>> call, Response<List<EarlyWarning>> response) {
                // Stored warnings are wiped on every response, including one whose body is null,
                // so in that case the local store ends up empty.
                EarlyWarning.deleteAll();
                if(response.body()!=null){
                    for(EarlyWarning warning: response.body()){
                        warning.save();

                    }

                }
                getView().onEarlyWarningReceived(response.body());
            }

            @Override
            public void onFailure(Call<List<EarlyWarning>> call, Throwable t) {

            }
        });
    }



}
