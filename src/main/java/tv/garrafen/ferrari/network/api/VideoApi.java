/*
 * Retrofit service for video-on-demand content: home headers and new releases, movie lists by
 * category or content provider, playback data, the user's saved videos, related movies and series,
 * and adding or removing saved items. Paths here have no leading slash, so Retrofit appends them
 * to the base URL's path. Numeric ids are typed int and user ids String, and Retrofit substitutes
 * each @Path value into the placeholder with the matching annotation name.
 */
package tv.garrafen.ferrari.network.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import tv.garrafen.ferrari.data.model.CategoryModel;
import tv.garrafen.ferrari.data.model.MyVideoResponse;
import tv.garrafen.ferrari.data.model.NewReleaseModel;
import tv.garrafen.ferrari.data.model.PlaybackModel;
import tv.garrafen.ferrari.data.model.PosterModel;
import tv.garrafen.ferrari.data.model.RelatedMovieModel;
import tv.garrafen.ferrari.data.model.RelatedSeriesModel;
import tv.garrafen.ferrari.data.model.SavedVideosModel;
import tv.garrafen.ferrari.data.model.VodMovieModel;
import tv.garrafen.ferrari.network.response.ApiListResponse;

public interface VideoApi {

    @GET("home/header/all/{userid}")
    Call<ApiListResponse<PosterModel>> getPosterHeader(@Path("userid") String userid);

    @GET("home/newreleases/all/{userid}")
    Call<ApiListResponse<NewReleaseModel>> getNewReleases(@Path("userid") String userid);

    /**
     * The Java parameter is named category but fills the {genreid} placeholder; the annotation's
     * name, not the parameter's, decides which segment it fills.
     */
    @GET("videos/category/{genreid}")
    Call<List<VodMovieModel>> getMoviesByCategory(@Path("genreid") int category);

    @GET("videos/{contentproviderid}/{userid}")
    Call<List<VodMovieModel>> getMoviesByPlan(@Path("contentproviderid") int packageId, @Path("userid") String userId);

    /**
     * protocol is a free string inserted as the last path segment, and Retrofit URL-encodes it
     * along with the ids.
     */
    @GET("videos/playback/{assetid}/{userid}/{protocol}")
    Call<PlaybackModel> getVideoPlayback(@Path("assetid") int assetId, @Path("userid") String userId, @Path("protocol") String protocol);

    @GET("videos/saved/{userid}")
    Call<List<SavedVideosModel>> getMyVideos(@Path("userid") String userId);

    @GET("videos/saved/category/{genreid}/{userid}")
    Call<List<SavedVideosModel>> getSavedByCategory(@Path("genreid") int category, @Path("userid") String userId);

    @GET("videos/categories")
    Call<List<CategoryModel>> getVideoCategories();

    /**
     * Overloaded with the next method; both hit videos/related but with segments in different
     * order. Here (12, 3) gives videos/related/12/3 (video then provider), while the String
     * overload builds videos/related/{userid}/{videoid}.
     */
    @GET("videos/related/{videoid}/{contentproviderid}")
    Call<List<RelatedMovieModel>> getRelatedVideo(@Path("videoid") int videoId, @Path("contentproviderid") int contentProviderId);

    @GET("videos/related/{userid}/{videoid}")
    Call<List<RelatedMovieModel>> getRelatedVideo(@Path("userid") String userID, @Path("videoid") int videoId);

    @GET("videos/content/{id}/{userid}")
    Call<List<VodMovieModel>> getMovieDetails(@Path("id") int assetId, @Path("userid") String userId);

    @GET("videos/saved/remaining/{userid}")
    Call<List<SavedVideosModel>> getMyRemainingVideos(@Path("userid") String userId);

    @GET("series/related/{userid}/{seriesid}")
    Call<List<RelatedSeriesModel>> getRelatedSeries(@Path("userid") String userId, @Path("seriesid") int seriesid);

    /**
     * Add video to my videos
     */
    @POST("videos/user/add/{videoid}/{userid}")
    Call<MyVideoResponse> addToMyVideos(@Path("videoid") int videoid, @Path("userid") String userId);

    /**
     * Remove video from my videos
     */
    @POST("videos/user/remove/{videoid}/{userid}")
    Call<MyVideoResponse> removeToMyVideos(@Path("videoid") int videoId, @Path("userid") String userId);

    /**
     * Removes a series rather than a video but reuses the MyVideoResponse result type.
     */
    @POST("series/user/remove/{seriesid}/{userid}")
    Call<MyVideoResponse> removeMySeries(@Path("seriesid") int seriesId, @Path("userid") String userId);
}
