/*
 * Talks to the announcements and image services for the announcement screens. Requests run
 * asynchronously through Retrofit, and each result is handed back through the attached view's
 * callbacks or an ImageUrlListener. Each network request first checks connectivity, so offline
 * calls return at once. Because the base is a null-object presenter, getView() returns a no-op
 * view when none is attached, so late callbacks do nothing instead of failing.
 */
package tv.garrafen.ferrari.screens.announcements;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.AnnouncementModel;
import tv.garrafen.ferrari.data.model.ImageUrlModel;
import tv.garrafen.ferrari.data.model.ImageUrlModel_Table;
import tv.garrafen.ferrari.data.model.ViewAnnouncementModel;
import tv.garrafen.ferrari.data.model.ViewAnnouncementResponseModel;
import tv.garrafen.ferrari.network.api.AnnouncementsApi;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

/**
 * Lists announcements with the user's read flags, marks one as read, and resolves their images.
 */
public class AnnouncementsPresenter extends MvpNullObjectBasePresenter<AnnouncementsView> {
    private final AppPreferences appPreferences;
    private final AnnouncementsApi announcementsApi;
    private final ImageApi imageApi;
    private final ConnectivityManager connectivityManager;

    AnnouncementsPresenter(AppPreferences appPreferences, AnnouncementsApi announcementsApi, ImageApi imageApi, ConnectivityManager connectivityManager) {
        this.appPreferences = appPreferences;
        this.announcementsApi = announcementsApi;
        this.imageApi = imageApi;
        this.connectivityManager = connectivityManager;
    }

    private String userId() {
        // Being logged out, or logged in with no stored id, both give "guest"; otherwise the
        // stored id is used.
        return appPreferences.hasLoggedIn() && appPreferences.currentUserId() != null ? appPreferences.currentUserId() : "guest";
    }

    void fetchAnnouncements() {
        // Returning here before showLoading means no spinner is left showing when offline.
        if (!isConnected()) {
            getView().showOfflineError();
            return;
        }
        getView().showLoading();
        announcementsApi.fetchAnnouncements(userId()).enqueue(new Callback<List<AnnouncementModel>>() {
            @Override
            public void onResponse(Call<List<AnnouncementModel>> call, Response<List<AnnouncementModel>> response) {
                getView().hideLoading();
                // A response without a body, such as an HTTP error in Retrofit, only hides the
                // spinner; no list and no error is reported.
                if (response != null && response.body() != null) {
                    getView().hideOfflineError();
                    getView().onAnnouncementsFetched(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<AnnouncementModel>> call, Throwable t) {
                getView().hideLoading();
                getView().onError(t);
            }
        });
    }

    /**
     * Read flags are kept per user, so a guest's view is not recorded. Already read ones are not
     * sent again.
     */
    void viewAnnouncement(AnnouncementModel announcement) {
        // Each of these cases returns silently, so the view gets no callback and no refetch
        // follows.
        if (!appPreferences.hasLoggedIn() || announcement.isRead() || !isConnected()) {
            return;
        }
        ViewAnnouncementModel model = new ViewAnnouncementModel.Builder()
                .withAnnouncementid(announcement.getId())
                .withUserid(appPreferences.currentUserId())
                .build();
        announcementsApi.viewAnnouncement(model).enqueue(new Callback<ViewAnnouncementResponseModel>() {
            @Override
            public void onResponse(Call<ViewAnnouncementResponseModel> call, Response<ViewAnnouncementResponseModel> response) {
                // Only a body reporting a successful transaction counts; otherwise the view is not
                // told anything.
                if (response != null && response.body() != null && response.body().isTransactionsuccessful()) {
                    getView().onAnnouncementViewed();
                }
            }

            @Override
            public void onFailure(Call<ViewAnnouncementResponseModel> call, Throwable t) {
                getView().onError(t);
            }
        });
    }

    /**
     * The base URL for key is cached locally and joined to fileName.
     */
    void getImageUrl(final String key, final String fileName, final ImageUrlListener listener) {
        // This DBFlow query runs on the calling thread, before any network work.
        ImageUrlModel imageUrlModel = new Select().from(ImageUrlModel.class)
                .where(ImageUrlModel_Table.key.eq(key)).querySingle();
        if (imageUrlModel != null) {
            // The strings are joined with no separator added: a cached value "base/" and a
            // fileName "a.jpg" give "base/a.jpg".
            listener.showImage(imageUrlModel.getValue() + fileName);
            return;
        }
        if (!isConnected()) {
            // A cache miss while offline reports an error with no throwable.
            listener.onImageError(null);
            return;
        }
        imageApi.getPhotoUrl(key).enqueue(new Callback<List<ImageUrlModel>>() {
            @Override
            public void onResponse(Call<List<ImageUrlModel>> call, Response<List<ImageUrlModel>> response) {
                if (response.body() != null && response.body().size() > 0) {
                    // Only the first entry is used and saved, so the next call for the same key is
                    // served from the cache without a request.
                    response.body().get(0).save();
                    listener.showImage(response.body().get(0).getValue() + fileName);
                } else {
                    // An empty list or a missing body also reports an error with a null throwable.
                    listener.onImageError(null);
                }
            }

            @Override
            public void onFailure(Call<List<ImageUrlModel>> call, Throwable t) {
                listener.onImageError(t);
            }
        });
    }

    private boolean isConnected() {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
