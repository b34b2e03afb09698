/*
 * Loads the contact text for ContactView from one of two sources. getContact serves spiel number
 * 17 from local storage when the device is offline and such a record exists. Otherwise it fetches
 * the record through SpielApi, saves it and shows the stored copy. getContactReboot instead
 * fetches a list of articles and shows the first one, with no offline fallback. Both paths check
 * connectivity first and report through the view's loading, offline and error callbacks.
 */
package tv.garrafen.ferrari.screens.contact;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.data.model.ArticleModel;
import tv.garrafen.ferrari.data.model.SpielModel;
import tv.garrafen.ferrari.network.api.ArticlesApi;
import tv.garrafen.ferrari.network.api.SpielApi;
import tv.garrafen.ferrari.network.response.ApiListResponse;

public class ContactPresenter extends MvpNullObjectBasePresenter<ContactView> {

    // spiel number holding the contact text
    private final int SPIEL_NO=17;
    private SpielApi spielApi;
    private ConnectivityManager connectivityManager;
    private ArticlesApi articleApi;
    ContactPresenter(SpielApi spielApi, ConnectivityManager connectivityManager, ArticlesApi articlesApi) {
        this.spielApi = spielApi;
        this.connectivityManager = connectivityManager;
        this.articleApi = articlesApi;
    }

    void getContact(){
        // Records are looked up by the number as a string, so 17 becomes "17".
        SpielModel spiel = SpielModel.getSpielByNo(SPIEL_NO + "");

        // Being offline with no stored record falls through to getSpiel, which repeats the
        // connectivity check and only shows the offline error.
        if (!isConnected() && spiel != null) {
            getView().showOfflineError();

            // Each field falls back to the placeholder on its own, so a record with a title but no
            // message shows the title and "No data available".
            String title = "No data available";
            String msg = "No data available";

            if (spiel.getTitle() != null)
                title = spiel.getTitle();
            if (spiel.getMessage() != null)
                msg = spiel.getMessage();
            getView().onBodyFetch(title, msg);
        } else {
            getSpiel(SPIEL_NO);
        }
    }

    public void getContactReboot(){
        if (isConnected()) {
            getView().onShowLoading();
            getView().hideOfflineError();

            articleApi.getContactUs().enqueue(new Callback<ApiListResponse<ArticleModel>>() {
                @Override
                public void onResponse(Call<ApiListResponse<ArticleModel>> call, Response<ApiListResponse<ArticleModel>> response) {
                    if (response != null) {
                        if (getView() != null) {
                            getView().onHideLoading();
                            // A missing or empty list hides the loading state and shows nothing.
                            // Otherwise only the first article is used: a null body is replaced by
                            // the placeholder, while the title passes through unchanged.
                            if(response.body() != null && !response.body().getResponse().isEmpty()) {
                                ArticleModel model =  response.body().getResponse().get(0);
                                Log.d("response",String.valueOf(model.getBody()));
                                getView().onBodyFetch(model.getTitle(),model.getBody() != null ? model.getBody() : "No data available");
                            }
                        }
                    } else
                        getView().showError("No response from server");
                }

                @Override
                public void onFailure(Call<ApiListResponse<ArticleModel>> call, Throwable t) {
                    getView().onHideLoading();
                    // The throwable's toString text goes to the String overload of showError, not
                    // the Throwable overload that getSpiel uses.
                    getView().showError(t.toString());
                }
            });

        } else {

            getView().showOfflineError();
        }
    }

    private void getSpiel(final int spielNo){
        if (isConnected()) {
            getView().onShowLoading();
            getView().hideOfflineError();

            spielApi.getSpiel(spielNo).enqueue(new Callback<SpielModel>() {
                @Override
                public void onResponse(Call<SpielModel> call, Response<SpielModel> response) {
                    getView().onHideLoading();
                    if (response.body() != null) {
                        // The fetched record is saved first and then read back by number, so the
                        // view gets whatever the local store holds for 17.
                        response.body().save();

                        SpielModel spiel = SpielModel.getSpielByNo(SPIEL_NO + "");
                        if (spiel != null) {
                            String title = "No data available";
                            String msg = "No data available";

                            if (spiel.getTitle() != null)
                                title = spiel.getTitle();
                            if (spiel.getMessage() != null)
                                msg = spiel.getMessage();

                            getView().onBodyFetch(title, msg);
                        }
                    }else{
                        // A response with no body shows placeholders for both title and message.
                        getView().onBodyFetch("No data available", "No data available");
                    }
                }

                @Override
                public void onFailure(Call<SpielModel> call, Throwable t) {
                    getView().onHideLoading();
                    getView().showError(t);
                }
            });

        } else {

            getView().showOfflineError();
        }
    }

    /**
     * The device counts as connected only when an active network exists and reports itself
     * connected; no active network counts as offline.
     */
    private boolean isConnected() {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
