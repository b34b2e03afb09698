/*
 * Loads category lists for CategoryView: VOD categories from VideoApi, and TV categories from
 * CategoryApi for the current user. Online, the TV list replaces the local database table and gets
 * Favorites (id -1, unless excluded) and All (id -2) placed before it. Offline, the same two
 * entries are placed before the cached rows. Results reach the view through getView(), which the
 * null-object base presenter provides even with no view attached, so late network callbacks need
 * no null check.
 */
package tv.garrafen.ferrari.screens.category;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.CategoryModel;
import tv.garrafen.ferrari.network.api.CategoryApi;
import tv.garrafen.ferrari.network.api.VideoApi;

public class CategoryPresenter extends MvpNullObjectBasePresenter<CategoryView> {

    private final AppPreferences prefs;
    private final CategoryApi categoryApi;
    private final ConnectivityManager connectivityManager;
    private final VideoApi videoApi;


    public CategoryPresenter(final AppPreferences prefs, final CategoryApi categoryApi,
                             final ConnectivityManager connectivityManager, final VideoApi videoApi) {
        this.prefs = prefs;
        this.categoryApi = categoryApi;
        this.connectivityManager = connectivityManager;
        this.videoApi = videoApi;
    }

    /**
     * With no network it only shows the offline message; a response without a body makes no view
     * call at all.
     */
    void fetchVodCategories() {
        if (isConnected()) {
            getView().hideOfflineError();
            videoApi.getVideoCategories().enqueue(new Callback<List<CategoryModel>>() {
                @Override
                public void onResponse(Call<List<CategoryModel>> call, Response<List<CategoryModel>> response) {
                    if (response != null && response.body() != null) {
                        getView().onCatListUpdated(response.body());
                    }
                }

                @Override
                public void onFailure(Call<List<CategoryModel>> call, Throwable t) {
                    getView().onError(t);
                }
            });
        } else {
            getView().showOfflineError();
        }
    }

    void fetchTvCategories(boolean excludeFavorite) {
        String userId;
        // A missing or empty stored id is sent as the literal none, so the API always receives
        // some id.
        if (prefs.currentUserId() != null && prefs.currentUserId().length() > 0) {
            userId = prefs.currentUserId();
        } else {
            userId = "none";
        }
        if (isConnected()) {
            getView().hideOfflineError();
            categoryApi.fetchCategories(userId).enqueue(new Callback<CategoryModel[]>() {
                @Override
                public void onResponse(Call<CategoryModel[]> call, Response<CategoryModel[]> response) {
                    // The stored categories are replaced only when the response has a body. The
                    // offline path later reads whatever this step leaves.
                    if (response.body() != null) {
                        // The whole table is cleared before the new rows are saved, so categories
                        // the server no longer returns do not stay in the offline cache.
                        Delete.table(CategoryModel.class);
                        for (CategoryModel category : Arrays.asList(response.body())) {
                            category.save();
                        }

                        List<CategoryModel> categories = new ArrayList<>();
                        if (!excludeFavorite) {
                            // Example: with excludeFavorite false and three categories from the
                            // server, the view receives five entries: Favorites, All, then the
                            // three in server order.
                            categories.add(new CategoryModel.Builder()
                                    .id(-1)
                                    .name("Favorites")
                                    .build());
                        }
                        categories.add(new CategoryModel.Builder()
                                .id(-2)
                                .name("All")
                                .build());
                        categories.addAll(Arrays.asList(response.body()));

                        getView().onTvListUpdated(categories);
                    } else {
                        // The view still gets Favorites and All, so the list is not blank, and
                        // then an error message.
                        List<CategoryModel> categories = new ArrayList<>();
                        if (!excludeFavorite) {
                            categories.add(new CategoryModel.Builder()
                                    .id(-1)
                                    .name("Favorites")
                                    .build());
                        }
                        categories.add(new CategoryModel.Builder()
                                .id(-2)
                                .name("All")
                                .build());
                        getView().onTvListUpdated(categories);
                        getView().onError("No Categories Fetched");
                    }
                }

                @Override
                public void onFailure(Call<CategoryModel[]> call, Throwable throwable) {
                    // A failed request does not fall back to the cached table; only the no-network
                    // branch reads it.
                    getView().onError(throwable);
                }
            });
        } else {
            getView().showOfflineError();
            // Reads back whatever the last successful fetch and any later selection saves left in
            // the table; if nothing was ever saved, the list holds only the fixed entries.
            List<CategoryModel> models = new Select()
                    .from(CategoryModel.class).queryList();
            List<CategoryModel> categories = new ArrayList<>();
            if (!excludeFavorite) {
                categories.add(new CategoryModel.Builder()
                        .id(-1)
                        .name("Favorites")
                        .build());
            }
            categories.add(new CategoryModel.Builder()
                    .id(-2)
                    .name("All")
                    .build());
            categories.addAll(models);
            getView().onTvListUpdated(categories);
        }
    }

    /**
     * Counts as connected only when an active network exists and reports itself connected.
     */
    private boolean isConnected() {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
