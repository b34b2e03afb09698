/*
 * Decides whether to show cached FAQs or refresh them from the settings API, and reports the
 * outcome to FaqView. The cache is the FaqModel local store. After a successful response the whole
 * store is replaced, then onFaqFetched tells the view to read it, so the view never sees the
 * response list directly. Connectivity is taken from the ConnectivityManager's active network.
 * With the Mosby null-object base, getView() calls made while no view is attached are meant to be
 * no-ops.
 */
package tv.garrafen.ferrari.screens.faq;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.data.model.FaqModel;
import tv.garrafen.ferrari.network.api.SettingsApi;

public class FaqPresenter extends MvpNullObjectBasePresenter<FaqView> {
    private SettingsApi settingsApi;
    private ConnectivityManager connectivityManager;

    FaqPresenter(SettingsApi settingsApi, ConnectivityManager connectivityManager) {
        this.settingsApi = settingsApi;
        this.connectivityManager = connectivityManager;
    }

    /**
     * There are three cases. Offline with a cache shows the offline toast and then the cached
     * list. Online, with or without a cache, fetches from the network. Offline with an empty cache
     * goes to fetchFaqs, which only shows the offline error.
     */
    void getFaqs() {
        List<FaqModel> faqModels;

        faqModels = FaqModel.getAll();

        if (!isConnected() && faqModels.size() > 0) {
            getView().showOfflineError();
            getView().onFaqFetched();
        } else {
            fetchFaqs();
        }

    }

    private void fetchFaqs() {

        // Connectivity is checked again here because fetchFaqs is also reached when offline with
        // an empty cache.
        if (isConnected()) {
            getView().onShowLoading();
            getView().hideOfflineError();

            settingsApi.getFaqs().enqueue(new Callback<List<FaqModel>>() {
                @Override
                public void onResponse(Call<List<FaqModel>> call, Response<List<FaqModel>> response) {
                    // Success needs a 2xx status and a non-null body; anything else gets the
                    // generic "No response from server" message.
                    if (response != null && response.isSuccessful() && response.body() != null) {
                        if (getView() != null) {
                            getView().onHideLoading();
                            // The old rows are deleted before the response is saved, so FAQs
                            // removed on the server disappear. For example, 5 cached FAQs and a
                            // 3-item response leave 3 stored.
                            if (FaqModel.getAll() != null) {
                                FaqModel.deleteAll();
                            }

                            if (response.body() != null) {
                                for (FaqModel faq : response.body()) {
                                    // Null elements in the body are skipped, so the stored count
                                    // can be lower than the body size.
                                    if (faq != null) {
                                        faq.save();
                                    }
                                }
                            }

                            // Called only for a successful response that has a body.
                            getView().onFaqFetched();
                        }
                    } else {
                        getView().onHideLoading();
                        getView().showError("No response from server");
                    }
                }

                @Override
                public void onFailure(Call<List<FaqModel>> call, Throwable error) {
                    // A transport failure passes the Throwable to the view, which maps IOException
                    // to an offline message.
                    getView().onHideLoading();
                    getView().showError(error);
                }
            });
        } else {
            getView().showOfflineError();
        }
    }

    private boolean isConnected() {
        // No active network, or one that is not connected, counts as offline.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
