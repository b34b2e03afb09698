/*
 * Loads plan details, seasons and image URLs for the plan details screen and reports the results
 * to a PlanDetailsView or an ImageUrlListener. A plan is first looked up in the local database
 * with an async query, and the network is used only when no row has the id. Seasons always come
 * from the network. Image URLs are looked up by key in a local table, and the first network result
 * is saved there. Every network path checks isConnected first and reports an offline error when
 * there is no connection. The Mosby null-object base makes getView calls no-ops while no view is
 * attached, so late callbacks do not crash.
 */
package tv.garrafen.ferrari.screens.video.plandetails;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.raizlabs.android.dbflow.sql.language.CursorResult;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.data.model.ContentProviderModel;
import tv.garrafen.ferrari.data.model.ContentProviderModel_Table;
import tv.garrafen.ferrari.data.model.ImageUrlModel;
import tv.garrafen.ferrari.data.model.ImageUrlModel_Table;
import tv.garrafen.ferrari.data.model.SeasonModel;
import tv.garrafen.ferrari.network.api.ContentProviderApi;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SeriesApi;
import tv.garrafen.ferrari.network.api.VideoApi;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class PlanDetailsPresenter extends MvpNullObjectBasePresenter<PlanDetailsView> {
    private final VideoApi videoApi;
    private final ConnectivityManager connectivityManager;
    private final ContentProviderApi contentProviderApi;
    private final ImageApi imageApi;
    private final SeriesApi seriesApi;

    PlanDetailsPresenter(ConnectivityManager connectivityManager, VideoApi videoApi, ContentProviderApi contentProviderApi, SeriesApi seriesApi, ImageApi imageApi) {
        this.videoApi = videoApi;
        this.connectivityManager = connectivityManager;
        this.contentProviderApi = contentProviderApi;
        this.imageApi = imageApi;
        this.seriesApi = seriesApi;
    }

    void getPlanDetails(int id) {
        SQLite.select()
                .from(ContentProviderModel.class)
                .where(ContentProviderModel_Table.id.is(id))
                .async()
                .queryResultCallback(new QueryTransaction.QueryResultCallback<ContentProviderModel>() {
                    @Override
                    public void onQueryResult(QueryTransaction<ContentProviderModel> transaction, CursorResult<ContentProviderModel> tResult) {
                        // A null item means no stored row has this id; for example, an unknown id
                        // 42 leads to fetchPlanDetails(42). The cursor is closed before branching
                        // because the model is already loaded.
                        ContentProviderModel plan = tResult.getItem(0L);
                        tResult.close();
                        if (plan != null) {
                            getView().onPlanFetched(plan);
                        } else {
                            // The network result is not saved locally, so later calls for the same
                            // id go to the network again.
                            fetchPlanDetails(id);
                        }
                    }
                }).execute();
    }

    /**
     * A failed request reaches the view as onPlanDetailsFail; an empty body leaves it unchanged.
     */
    void fetchSeasons(int seriesId, String userId) {
        if (!isConnected()) {
            getView().showOfflineError();
            return;
        }
        seriesApi.getSeasons(seriesId, userId)
                .enqueue(new Callback<List<SeasonModel>>() {
                    @Override
                    public void onResponse(Call<List<SeasonModel>> call, Response<List<SeasonModel>> response) {
                        // Retrofit also sends HTTP error statuses to onResponse, with a null body,
                        // so those are silent too. Only transport failures reach onFailure.
                        if (response != null && response.body() != null) {
                            getView().onSeasonsFetched(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<SeasonModel>> call, Throwable t) {
                        getView().onPlanDetailsFail();
                    }
                });
    }

    /**
     * The listener always receives exactly one call: showImage or onImageError. With no connection
     * it gets onImageError even when the key's prefix is already cached.
     */
    public void getImageUrl(String key, String imageName, ImageUrlListener imageUrlListener) {
        if (!isConnected()) {
            imageUrlListener.onImageError(null);
            return;
        }
        // The cache lookup by key runs on the calling thread.
        ImageUrlModel imageUrlModel = new Select()
                .from(ImageUrlModel.class)
                .where(ImageUrlModel_Table.key.eq(key))
                .querySingle();

        if (imageUrlModel == null) {
            if (!isConnected()) {
                imageUrlListener.onImageError(null);
                return;
            }
            imageApi.getPhotoUrl(key)
                    .enqueue(new Callback<List<ImageUrlModel>>() {
                        @Override
                        public void onResponse(Call<List<ImageUrlModel>> call, Response<List<ImageUrlModel>> response) {
                            // Only the first entry of the response is used and saved, so later
                            // calls for this key are served from the cache.
                            if (response.body() != null && response.body().size() > 0) {
                                response.body().get(0).save();
                                // The image URL is the stored value with imageName appended and no
                                // separator added; for example, "base/" and "a.jpg" give
                                // "base/a.jpg". The entry is saved before the listener is called.
                                imageUrlListener.showImage(response.body().get(0).getValue() + imageName);
                            } else {
                                imageUrlListener.onImageError(null);
                            }
                        }

                        @Override
                        public void onFailure(Call<List<ImageUrlModel>> call, Throwable t) {
                            imageUrlListener.onImageError(t);
                        }
                    });

        } else {
            // Cache hit: the URL is built from the stored value and no request is made.
            imageUrlListener.showImage(imageUrlModel.getValue() + imageName);
        }
    }

    /**
     * Called only after a local cache miss. A failed request reaches the view as onPlanDetailsFail;
     * an empty body is silent.
     */
    private void fetchPlanDetails(int id) {
        if (!isConnected()) {
            getView().showOfflineError();
            return;
        }
        // The returned plan goes to the view as it is and is not written to the local table.
        contentProviderApi.getContentProviderByPlan(id)
                .enqueue(new Callback<ContentProviderModel>() {
                    @Override
                    public void onResponse(Call<ContentProviderModel> call, Response<ContentProviderModel> response) {
                        if (response != null && response.body() != null) {
                            getView().onPlanFetched(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<ContentProviderModel> call, Throwable t) {
                        getView().onPlanDetailsFail();
                    }
                });
    }

    private boolean isConnected() {
        // No active network gives null, which counts as offline. A network that is present but
        // still connecting also counts as offline.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
