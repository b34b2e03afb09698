/*
 * Retrofit endpoints for a user's announcements. A GET lists them by user id, and a POST sends a
 * view record as the JSON body.
 */
package tv.garrafen.ferrari.network.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import tv.garrafen.ferrari.data.model.AnnouncementModel;
import tv.garrafen.ferrari.data.model.ViewAnnouncementModel;
import tv.garrafen.ferrari.data.model.ViewAnnouncementResponseModel;

public interface AnnouncementsApi {

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, dropping
     * any path on the base URL.
     */
    @GET("/api/announcements/{userid}")
    Call<List<AnnouncementModel>> fetchAnnouncements(@Path("userid") String userid);

    /**
     * Marks one announcement as read for the user.
     */
    @POST("/api/announcements/view")
    Call<ViewAnnouncementResponseModel> viewAnnouncement(@Body ViewAnnouncementModel viewAnnouncementModel);
}
