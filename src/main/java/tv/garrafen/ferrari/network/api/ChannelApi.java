/*
 * Retrofit endpoints for live channels. They cover listings, one channel's details and spotlights,
 * favourites, last viewed, and playback info. Reads are GETs with ids as path segments. Writes
 * POST a ChannelFavorite as the JSON body, so one body type serves adding, removing and saving
 * last viewed. Every path starts with a slash and resolves from the host root.
 */
package tv.garrafen.ferrari.network.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import tv.garrafen.ferrari.data.model.ChannelFavorite;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.PlaybackModel;
import tv.garrafen.ferrari.data.model.SpotlightModel;
import tv.garrafen.ferrari.network.response.favorite.AddToFavoriteResponse;
import tv.garrafen.ferrari.network.response.favorite.RemoveFromFavoriteResponse;
import tv.garrafen.ferrari.network.response.last_viewed.LastViewedChannel;

public interface ChannelApi {

    /**
     * This overload sends no user id; the next one adds the id as a path segment.
     */
    @GET("/channels/all")
    Call<List<ChannelModel>> fetchChannel();

    @GET("/channels/all/{userid}")
    Call<List<ChannelModel>> fetchChannel(@Path("userid") String userid);

    @GET("/channels/free/{userid}")
    Call<List<ChannelModel>> fetchFreeChannel(@Path("userid") String userid);

    @GET("/channels/premium/{userid}")
    Call<List<ChannelModel>> fetchPremiumChannel(@Path("userid") String userid);

    /**
     * Both ids are path segments, user first. For example, categoryId 12 gives
     * /channels/category/{userid}/12.
     */
    @GET("/channels/category/{userid}/{categoryid}")
    Call<List<ChannelModel>> fetchChannelsByCategory(@Path("userid") String userid, @Path("categoryid") int categoryId);

    /**
     * A one-element list.
     */
    @GET("/channels/details/{userid}/{channelid}")
    Call<List<ChannelModel>> getChannel(@Path("userid") String userid, @Path("channelid") int channelId);

    /**
     * The channel id goes into the path after the user id, as in getChannel.
     */
    @GET("/channels/spotlight/{userid}/{channelid}")
    Call<List<SpotlightModel>> fetchChannelSpotlights(@Path("userid") String userid, @Path("channelid") int channelId);

    @POST("/channels/favorite/add")
    Call<AddToFavoriteResponse> addToFavorite(@Body ChannelFavorite channelFavorite);

    @POST("/channels/favorite/remove")
    Call<RemoveFromFavoriteResponse> removeFromFavorite(@Body ChannelFavorite channelFavorite);

    /**
     * Returns the same LastViewedChannel type that fetchLastChannel reads back.
     */
    @POST("/channels/lastviewed")
    Call<LastViewedChannel> saveLastChannel(@Body ChannelFavorite channelFavorite);

    @GET("/channels/lastviewed/{userid}")
    Call<LastViewedChannel> fetchLastChannel(@Path("userid") String userid);

    /**
     * The asset id comes first here, unlike the user-first paths above. Retrofit throws
     * IllegalArgumentException if a path value such as a null assetId is missing.
     */
    @GET("/channels/playback/{assetid}/{userid}/{protocol}")
    Call<PlaybackModel> getPlayback(@Path("assetid") Integer assetId, @Path("userid") String userId, @Path("protocol") String protocol);
}
