/*
 * Loads the About text for both About screens. getAbout serves spiel number 16 from the local
 * cache when offline; otherwise it fetches the spiel with SpielApi, saves it and reads it back.
 * getAboutReboot instead fetches the about-us article list and shows the first item. Both report
 * offline state, loading and errors through AboutView, and the null-object base presenter lets
 * callbacks call getView after the view detaches without crashing.
 */
package tv.garrafen.ferrari.screens.aboutus;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;

import java.io.IOException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.data.model.ArticleModel;
import tv.garrafen.ferrari.data.model.SpielModel;
import tv.garrafen.ferrari.network.api.ArticlesApi;
import tv.garrafen.ferrari.network.api.SpielApi;
import tv.garrafen.ferrari.network.response.ApiListResponse;

class AboutPresenter extends MvpNullObjectBasePresenter<AboutView> {

    /**
     * This spiel number is both the one requested from the API and the key used to find the cached
     * row.
     */
    private final int SPIEL_NO = 16;
    private SpielApi spielApi;
    private ConnectivityManager connectivityManager;
    private ArticlesApi articleApi;

    AboutPresenter(SpielApi spielApi, ConnectivityManager connectivityManager, ArticlesApi articlesApi) {
        this.spielApi = spielApi;
        this.connectivityManager = connectivityManager;
        this.articleApi = articlesApi;
    }

    void getAbout() {
        SpielModel savedAbout = SpielModel.getSpielByNo(String.valueOf(SPIEL_NO));

        // Cached text is shown only when offline and a row exists. Offline without a cache falls
        // through to getSpiel, which then reports the offline state alone.
        if (!isConnected() && savedAbout!=null) {
            getView().showOfflineError();
            // Null fields become placeholder text, so the view never receives null.
            String title = savedAbout.getTitle() != null ? savedAbout.getTitle() : "No data available";
            String body = savedAbout.getMessage() != null ? savedAbout.getMessage() : "No data available";
            getView().onBodyFetch(title, body);
        } else {
            getSpiel(SPIEL_NO);
        }
    }

    /**
     * Shows the first article from the response when that list holds at least one item.
     */
    public void getAboutReboot() {
        if (isConnected()) {
            getView().onShowLoading();
            getView().hideOfflineError();
            articleApi.getAboutUs().enqueue(new Callback<ApiListResponse<ArticleModel>>() {
                @Override
                public void onResponse(Call<ApiListResponse<ArticleModel>> call, Response<ApiListResponse<ArticleModel>> response) {
                    getView().onHideLoading();
                    // Only a non-null body with a non-empty list updates the view; an empty list
                    // just leaves the loader hidden.
                    if (response != null) {
                        if (getView() != null) {
                            if (response.body() != null && !response.body().getResponse().isEmpty()) {
                                ArticleModel articleModel = response.body().getResponse().get(0);
                                Log.d("response" , String.valueOf(articleModel.getBody()));
                                getView().onBodyFetch(articleModel.getTitle(), articleModel.getBody() != null ? articleModel.getBody() : "No data available");
                            }
                        }
                    } else {
                        getView().showError("No response from server");
                    }

                }

                @Override
                public void onFailure(Call<ApiListResponse<ArticleModel>> call, Throwable t) {
                    getView().onHideLoading();
                    // The full Throwable text, class name included, is shown as the error.
                    getView().showError(t.toString());
                }
            });

        } else {
            getView().showOfflineError();
        }
    }


    private void getSpiel(int spielNo) {
        if (isConnected()) {
            getView().onShowLoading();
            getView().hideOfflineError();
            spielApi.getSpiel(spielNo)
                    .enqueue(new Callback<SpielModel>() {
                        @Override
                        public void onResponse(Call<SpielModel> call, Response<SpielModel> response) {
                            getView().onHideLoading();
                            if (response.body() != null) {
                                // The response is saved first and then read back by number. If the
                                // saved row's number is not SPIEL_NO, nothing is shown.
                                response.body().save();
                                SpielModel savedAbout = SpielModel.getSpielByNo(String.valueOf(SPIEL_NO));
                                if (savedAbout != null) {
                                    String title = savedAbout.getTitle() != null ? savedAbout.getTitle() : "No data available";
                                    String body = savedAbout.getMessage() != null ? savedAbout.getMessage() : "No data available";
                                    getView().onBodyFetch(title, body);
                                }
                            } else {
                                // A response without a body, such as one with an HTTP error
                                // status, shows placeholders.
                                getView().onBodyFetch("No data available", "No data available");
                            }
                        }

                        @Override
                        public void onFailure(Call<SpielModel> call, Throwable t) {
                            getView().onHideLoading();
                            // UnknownHostException is itself an IOException, so every I/O failure,
                            // such as a timeout, is reported as offline; any other failure shows
                            // its message.
                            if (t instanceof UnknownHostException || t instanceof IOException) {
                                getView().showOfflineError();
                            } else {
                                getView().showError(t.getLocalizedMessage());
                            }
                        }
                    });
        } else {
            getView().showOfflineError();
        }
    }

    /**
     * No active network counts as disconnected.
     */
    private boolean isConnected() {
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

}
