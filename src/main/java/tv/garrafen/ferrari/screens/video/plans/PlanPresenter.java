/*
 * Supplies the plan screen with data. It reads every stored ContentProviderModel from the local
 * DBFlow database, sorted by index in ascending order, and passes the list to the attached view.
 * It also resolves poster URLs through the image API. Each image request registers its listener in
 * a list, and a success or empty reply reaches that listener only while it is still registered;
 * clearImageUrlListeners empties the list. The connectivity manager gates image requests, so
 * offline callers get an immediate error. The base class is Mosby's null-object presenter, so
 * getView() calls do not fail when no view is attached.
 */
package tv.garrafen.ferrari.screens.video.plans;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.data.model.ContentProviderModel;
import tv.garrafen.ferrari.data.model.ContentProviderModel_Table;
import tv.garrafen.ferrari.data.model.ImageUrlModel;
import tv.garrafen.ferrari.network.api.ContentProviderApi;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class PlanPresenter extends MvpNullObjectBasePresenter<PlanView> {

    private final ContentProviderApi contentProviderApi;
    private final ConnectivityManager connectivityManager;
    private final ImageApi imageApi;
    /**
     * Listeners whose image replies are still wanted. Success and empty-body replies are delivered
     * only to listeners found in this list.
     */
    private List<ImageUrlListener> imageUrlListeners;

    PlanPresenter(ContentProviderApi contentProviderApi,
                  ImageApi imageApi,
                  ConnectivityManager connectivityManager) {
        this.contentProviderApi = contentProviderApi;
        this.connectivityManager = connectivityManager;
        this.imageApi = imageApi;

        // The field has no initializer and is still null here, so the list is always created.
        if (this.imageUrlListeners == null) {
            this.imageUrlListeners = new ArrayList<>();
        }
    }

    void clearImageUrlListeners() {
        if (this.imageUrlListeners != null) {
            this.imageUrlListeners.clear();
        }
    }

    void getSavedAllPlans() {
        // The query runs as a DBFlow async transaction, and its list callback hands the result to
        // the view. The true in orderBy makes the index order ascending.
        SQLite.select()
                .from(ContentProviderModel.class)
                .orderBy(ContentProviderModel_Table.index, true)
                .async()
                .queryListResultCallback(new QueryTransaction.QueryResultListCallback<ContentProviderModel>() {

                    @Override
                    public void onListQueryResult(QueryTransaction transaction,
                                                  List<ContentProviderModel> mContentProviders) {
                        getView().showPlans(mContentProviders);

                    }
                }).execute();
    }

    public void getImageUrl(String key, final String imageName, final ImageUrlListener listener) {

        // contains uses equals, so a listener that asks for several images is registered only
        // once.
        if (this.imageUrlListeners != null) {
            if (!imageUrlListeners.contains(listener)) {
                imageUrlListeners.add(listener);
            }
        }

        // Registration happens before the connectivity check, so an offline listener stays
        // registered. The error it receives carries no throwable.
        if (!isConnected()) {
            listener.onImageError(null);
            return;
        }

        // The key selects a base value from the image API, and imageName is appended to it on
        // success.
        imageApi.getPhotoUrl(key).enqueue(new Callback<List<ImageUrlModel>>() {
            @Override
            public void onResponse(Call<List<ImageUrlModel>> call, Response<List<ImageUrlModel>> response) {
                // A null body and an empty list are both treated as no result. Otherwise only the
                // first element is used: it is saved locally, and its value is joined to
                // imageName, so a value "img/" with name "p.jpg" gives "img/p.jpg".
                if (response.body() != null && response.body().size() > 0) {
                    response.body().get(0).save();
                    if (imageUrlListeners != null) {
                        if (imageUrlListeners.contains(listener)) {
                            listener.showImage(response.body().get(0).getValue() + imageName);
                        }
                    }
                } else {
                    if (imageUrlListeners != null) {
                        if (imageUrlListeners.contains(listener)) {
                            listener.onImageError(null);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ImageUrlModel>> call, Throwable t) {
                // Transport failures go to the listener with the throwable and without checking
                // the registry.
                listener.onImageError(t);
            }
        });
    }

    private boolean isConnected() {
        // No active network, or an active network that is not connected, both count as offline.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }
}
