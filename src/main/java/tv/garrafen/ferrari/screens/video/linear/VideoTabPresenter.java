/*
 * Loads the content-provider list for the video tab and keeps a copy in the local database so it
 * can still be shown offline. fetchAllContentProvider checks connectivity first. Online, it calls
 * the API for the current user, numbers the returned items, replaces the stored table and hands
 * the list to the view. Offline, it falls back to getSavedAllPlans, which reads the stored rows
 * asynchronously. The view is always reached through getView(), which the base presenter supplies
 * even when no real view is attached.
 */
package tv.garrafen.ferrari.screens.video.linear;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.data.AppDatabase;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ContentProviderModel;
import tv.garrafen.ferrari.network.api.ContentProviderApi;

public class VideoTabPresenter extends MvpNullObjectBasePresenter<VideoTabView> {

    private final ContentProviderApi contentProviderApi;
    private final ConnectivityManager connectivityManager;
    private AppPreferences appPreferences;

    VideoTabPresenter(ContentProviderApi contentProviderApi, ConnectivityManager connectivityManager, AppPreferences appPreferences) {
        this.contentProviderApi = contentProviderApi;
        this.connectivityManager = connectivityManager;
        this.appPreferences = appPreferences;
    }

    void fetchAllContentProvider() {

        getView().showLoading();
        if (isConnected()) {
            // Logged-out users, and logged-in users with no stored id, are queried as "guest".
            final String userId = appPreferences.hasLoggedIn() && appPreferences.currentUserId()!= null ? appPreferences.currentUserId() : "guest";
            contentProviderApi.getAllContentProviderByUser(userId).enqueue(new Callback<List<ContentProviderModel>>() {
                @Override
                public void onResponse(Call<List<ContentProviderModel>> call, Response<List<ContentProviderModel>> response) {
                    getView().hideLoading();
                    if(response != null && response.body() != null) {

                        // Each model's index records its position in the server response, so the
                        // third item gets 2 and stored rows keep the server's order.
                        int i = 0;
                        for (ContentProviderModel model: response.body()) {
                            model.setIndex(i);
                            i++;
                        }
                        // delete all previously saved data first.
                        Delete.table(ContentProviderModel.class);

                        // The delete above finishes before this insert transaction starts, so the
                        // table ends up holding only this response. The insert runs
                        // asynchronously, and the view gets the list without waiting for it.
                        FlowManager.getDatabase(AppDatabase.class)
                                .beginTransactionAsync(
                                        FastStoreModelTransaction.insertBuilder(FlowManager.getModelAdapter(ContentProviderModel.class))
                                                .addAll(response.body())
                                                .build())
                                .build()
                                .execute();
                        getView().onContentProviderLoad(response.body());
                    }
                }
                @Override
                public void onFailure(Call<List<ContentProviderModel>> call, Throwable t) {
                    getView().hideLoading();
                    getView().showError(t);
                }
            });
        } else {
            // Offline, the spinner is hidden at once and the last stored list, if any, is shown
            // instead.
            getView().hideLoading();
            getSavedAllPlans();
        }
    }

    void getSavedAllPlans() {
        SQLite.select()
                .from(ContentProviderModel.class)
                .async()
                .queryListResultCallback(new QueryTransaction.QueryResultListCallback<ContentProviderModel>() {
                    @Override
                    public void onListQueryResult(QueryTransaction transaction, List<ContentProviderModel> tResult) {
                        // A null or empty result leaves the view untouched, so with nothing stored
                        // the offline path shows no list at all.
                        if (tResult!= null && tResult.size() > 0) {
                            getView().onContentProviderLoad(tResult);
                        }
                    }
                }).execute();
    }

    private boolean isConnected() {
        // getActiveNetworkInfo returns null when there is no default network, and that counts as
        // offline.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
