/*
 * Retrofit endpoints for series: details, seasons, episodes, listings by plan or genre, and adding
 * or removing a series from the user's list. Browsing goes from seasons by series id to episodes
 * by season id. Add and remove are POSTs with every value in the path and no body.
 */
package tv.garrafen.ferrari.network.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import tv.garrafen.ferrari.data.model.EpisodeModel;
import tv.garrafen.ferrari.data.model.MyVideoResponse;
import tv.garrafen.ferrari.data.model.SeasonModel;
import tv.garrafen.ferrari.data.model.VodSeriesModel;

/**
 * Like VideoApi, no path has a leading slash.
 */
public interface SeriesApi {

    /**
     * A one-element list.
     */
    @GET("series/content/{seriesid}/{userid}")
    Call<List<VodSeriesModel>> getSeriesDetails(@Path("seriesid") int seriesId, @Path("userid") String userId);

    /**
     * Takes a season id from getSeasons, not a series id.
     */
    @GET("series/episodes/{seasonid}/{userid}")
    Call<List<EpisodeModel>> getEpisodes(@Path("seasonid") int seasonId, @Path("userid") String userId);

    @GET("series/seasons/{seriesid}/{userid}")
    Call<List<SeasonModel>> getSeasons(@Path("seriesid") int seriesId, @Path("userid") String userId);

    /**
     * Lists the series of one content provider for the user.
     */
    @GET("series/plan/{contentproviderid}/{userid}")
    Call<List<VodSeriesModel>> getSeriesByPlan(@Path("contentproviderid") int contentProviderId, @Path("userid") String userId);

    /**
     * Only the genre id is sent; no user id is part of this path.
     */
    @GET("series/category/{genreid}")
    Call<List<VodSeriesModel>> getSeriesByCategory(@Path("genreid") int genreId);

    /**
     * Add and remove share MyVideoResponse, and both put the series id before the user id.
     */
    @POST("series/user/add/{seriesid}/{userid}")
    Call<MyVideoResponse> addMySeries(@Path("seriesid") int seriesId, @Path("userid") String userId);

    @POST("series/user/remove/{seriesid}/{userid}")
    Call<MyVideoResponse> removeMySeries(@Path("seriesid") int seriesId, @Path("userid") String userId);
}
