/*
 * Resolves a full image URL for a key and reports it to an ImageUrlListener. A base value per key
 * is kept in the local ImageUrlModel table. A cached row is used at once; otherwise it is fetched
 * through ImageApi, the first returned row is saved, and the URL is built from it. The result is
 * always the row's value with imagePath appended. Every path first requires an active connection.
 */
package tv.garrafen.ferrari.screens.movies.details;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ImageUrlModel;
import tv.garrafen.ferrari.data.model.ImageUrlModel_Table;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class DetailsTabMoviesPresenter extends MvpNullObjectBasePresenter<DetailsTabMoviesView> {
    private final ImageApi imageApi;
    private final AppPreferences appPreferences;
    private final ConnectivityManager connectivityManager;

    DetailsTabMoviesPresenter(ImageApi imageApi, AppPreferences appPreferences,
        ConnectivityManager cm) {
        this.imageApi = imageApi;
        this.appPreferences = appPreferences;
        this.connectivityManager = cm;
    }

    public void getImageUrl(String key, String imagePath, ImageUrlListener imageUrlListener) {

        // With no connection the listener gets onImageError(null), and neither the database nor
        // the network is touched, even if a cached row exists.
        if (!isConnected()) {
            imageUrlListener.onImageError(null);
            return;
        }

        // querySingle returns the first row whose key matches, or null when there is none.
        ImageUrlModel imageUrlModel = new Select()
            .from(ImageUrlModel.class)
            .where(ImageUrlModel_Table.key.eq(key))
            .querySingle();

        if (imageUrlModel == null) {

            if (!isConnected()) {
                imageUrlListener.onImageError(null);
                return;
            }

            // The request is asynchronous, so the listener is called later from one of the
            // callbacks rather than before getImageUrl returns.
            imageApi.getPhotoUrl(key).enqueue(new Callback<List<ImageUrlModel>>() {

                @Override
                public void onResponse(Call<List<ImageUrlModel>> call,
                    Response<List<ImageUrlModel>> response) {
                    // A missing or empty body counts as an error; otherwise only element 0 is
                    // used. For a row with value "B" and imagePath "/p.jpg", showImage receives
                    // "B/p.jpg".
                    if (response.body() != null && response.body().size() > 0) {
                        // Saving the row stores it in the local table that the query above reads.
                        response.body().get(0).save();
                        imageUrlListener.showImage(response.body().get(0).getValue() + imagePath);
                    } else {
                        imageUrlListener.onImageError(null);
                    }
                }

                @Override
                public void onFailure(Call<List<ImageUrlModel>> call, Throwable t) {
                    // Transport failures and unexpected errors pass their Throwable to the
                    // listener.
                    imageUrlListener.onImageError(t);
                }
            });
        } else {
            imageUrlListener.showImage(imageUrlModel.getValue() + imagePath);
        }
    }

    private boolean isConnected() {

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A null active network means no connection; otherwise the network itself must report
        // isConnected.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
