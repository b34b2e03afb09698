/*
 * Loads the terms text by two paths and reports it to a TermsView. getTerms serves spiel number 2:
 * when offline with a local copy it shows that copy plus an offline notice, and otherwise it
 * fetches the spiel, saves it and reads it back before showing it. getTermsReboot instead fetches
 * an article list and shows the first article. Both paths check connectivity through isConnected,
 * wrap each request in onShowLoading and onHideLoading, and send failures to showError.
 */
package tv.garrafen.ferrari.screens.terms;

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

class TermsPresenter extends MvpNullObjectBasePresenter<TermsView> {
    private SpielApi spielApi;
    private ConnectivityManager connectivityManager;
    private final int SPIEL_NO = 2;
    ArticlesApi articleApi;

    TermsPresenter(SpielApi spielApi, ConnectivityManager connectivityManager, ArticlesApi articleApi) {
        this.spielApi = spielApi;
        this.connectivityManager = connectivityManager;
        this.articleApi = articleApi;
    }

    void getTerms(){
        SpielModel spiel = SpielModel.getSpielByNo("2");
        // Offline with a cached spiel shows the cache. Offline with none falls to getSpiel, whose
        // own check shows only the offline error. Online always refetches, even when a copy is
        // cached.
        if(!isConnected() && spiel != null) {
            getView().showOfflineError();
            String title = "No data available";
            // Title and message each fall back to "No data available" separately, so one can be
            // real while the other is the placeholder.
            if (spiel.getTitle() != null) {
                title = spiel.getTitle();
            }

            String message = "No data available";
            if (spiel.getMessage()!= null) {
                message = spiel.getMessage();
            }
            getView().onBodyFetch(title, message);
        } else {
            getSpiel(SPIEL_NO);
        }
    }

    public void getTermsReboot(){
        if (isConnected()){
            getView().onShowLoading();
            getView().hideOfflineError();
            articleApi.getTerms().enqueue(new Callback<ApiListResponse<ArticleModel>>() {
                @Override
                public void onResponse(Call<ApiListResponse<ArticleModel>> call, Response<ApiListResponse<ArticleModel>> response) {
                    if (response != null) {
                        if (getView() != null) {
                            getView().onHideLoading();
                            // A null body or an empty list shows nothing. Only the first article
                            // is used, and a null article body is replaced by the placeholder
                            // text.
                            if (response.body() != null && !response.body().getResponse().isEmpty()) {
                                ArticleModel articleModel = response.body().getResponse().get(0);
                                Log.d("response",String.valueOf(articleModel.getBody()));
                                getView().onBodyFetch(articleModel.getTitle(), articleModel.getBody() != null ? articleModel.getBody() : "No data available");
                            }
                        }
                    } else {
                        getView().showError("No response from server");
                    }
                }

                @Override
                public void onFailure(Call<ApiListResponse<ArticleModel>> call, Throwable t) {
                    // The failure path hides loading and shows the throwable's toString, which
                    // includes its class name.
                    getView().onHideLoading();
                    getView().showError(t.toString());
                }
            });
        } else {
            getView().showOfflineError();
        }
    }

    private void getSpiel(int spielNo){
        if(isConnected()) {
            getView().onShowLoading();
            getView().hideOfflineError();
            spielApi.getSpiel(spielNo).enqueue(new Callback<SpielModel>() {
                @Override
                public void onResponse(Call<SpielModel> call, Response<SpielModel> response) {
                    getView().onHideLoading();
                    if (response.body() != null) {
                        // The response is saved and then re-read by number "2", so the view gets
                        // the stored record. If that lookup returns null, nothing is shown.
                        response.body().save();
                        SpielModel spiel = SpielModel.getSpielByNo("2");
                        if (spiel != null) {
                            String title = "No data available";
                            if (spiel.getTitle() != null) {
                                title = spiel.getTitle();
                            }

                            String message = "No data available";
                            if (spiel.getMessage()!= null) {
                                message = spiel.getMessage();
                            }
                            getView().onBodyFetch(title, message);
                        }
                    } else {
                        // A response with no body, as Retrofit gives for a non-success status,
                        // shows the placeholder for both title and body.
                        getView().onBodyFetch("No data available", "No data available");
                    }
                }

                @Override
                public void onFailure(Call<SpielModel> call, Throwable t) {
                    getView().onHideLoading();
                    getView().showError(t.getLocalizedMessage());
                }
            });
        } else
            getView().showOfflineError();
    }

    private boolean isConnected() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A null active network counts as offline, and so does a network that exists but is not
        // connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
