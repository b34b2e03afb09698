/*
 * Builds full image URLs by joining a base value, stored under a key, with an image path.
 * getImageUrl first requires a network connection. It then looks the key up in a local DBFlow
 * table. On a miss it fetches the value from ImageApi, saves the first returned entry, and uses
 * that entry. Results and errors go to the caller's ImageUrlListener, not to the attached
 * SimilarTabMoviesView.
 */
package tv.garrafen.ferrari.screens.movies.similar;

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

public class SimilarTabMoviesPresenter
        extends MvpNullObjectBasePresenter<SimilarTabMoviesView> {

    private final ImageApi imageApi;
    private final AppPreferences appPreferences;
    private final ConnectivityManager connectivityManager;

    SimilarTabMoviesPresenter(ImageApi imageApi, AppPreferences appPreferences, ConnectivityManager connectivityManager) {
        this.imageApi = imageApi;
        this.appPreferences = appPreferences;
        this.connectivityManager = connectivityManager;
    }

    /**
     * The result is the stored value followed by imagePath; for example, value "base/" and path
     * "p/1.jpg" give "base/p/1.jpg".
     */
    public void getImageUrl(String key, String imagePath, ImageUrlListener imageUrlListener) {
        // When offline, this reports an error with a null throwable at once, even if the key is
        // already stored locally.
        if (!isConnected()) {
            imageUrlListener.onImageError(null);
            return;
        }

        ImageUrlModel imageUrlModel = new Select()
                .from(ImageUrlModel.class)
                .where(ImageUrlModel_Table.key.eq(key))
                .querySingle();

        if (imageUrlModel == null) {
            if (!isConnected()) {
                imageUrlListener.onImageError(null);
                return;
            }

            imageApi.getPhotoUrl(key).enqueue(new Callback<List<ImageUrlModel>>() {
                @Override
                public void onResponse(Call<List<ImageUrlModel>> call,
                                       Response<List<ImageUrlModel>> response) {
                    // Retrofit gives a null body for non-2xx responses, so those take the error
                    // branch, as does an empty list. Only the first entry is saved and used.
                    if (response.body() != null && response.body().size() > 0) {
                        response.body().get(0).save();
                        imageUrlListener.showImage(response.body().get(0).getValue() + imagePath);
                    } else {
                        imageUrlListener.onImageError(null);
                    }
                }

                @Override
                public void onFailure(Call<List<ImageUrlModel>> call, Throwable t) {
                    // Transport failures pass the throwable on to the listener.
                    imageUrlListener.onImageError(t);
                }
            });
        } else {
            imageUrlListener.showImage(imageUrlModel.getValue() + imagePath);
        }
    }

    /**
     * True only when an active network exists and it reports being connected.
     */
    private boolean isConnected() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
