/*
 * Retrofit search endpoints: combined channel and programme search, channel search by genre,
 * suggestions, video search, and the wrapped home search. Paths differ in where the keyword and
 * user id sit, so each method's argument order must be followed. Retrofit URL-encodes the keyword
 * as a path value, so a space becomes %20.
 */
package tv.garrafen.ferrari.network.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.NewReleaseModel;
import tv.garrafen.ferrari.data.model.SearchSuggestion;
import tv.garrafen.ferrari.data.model.VodMovieModel;
import tv.garrafen.ferrari.network.response.ApiListResponse;
import tv.garrafen.ferrari.network.response.search.SearchResponse;

public interface SearchApi {

    /**
     * Channels and programmes whose titles match the keyword.
     */
    @GET("/search/{userid}/{keyword}")
    Call<List<SearchResponse>> search(@Path("userid") String userid, @Path("keyword") String keyword);

    /**
     * The keyword comes first here, the reverse of the overload above. A genre id of 0 means all.
     */
    @GET("/search/channels/{keyword}/{userid}/{genreid}")
    Call<List<ChannelModel>> search(@Path("keyword") String keyword, @Path("userid") String userid, @Path("genreid") int genreId);

    /**
     * User id first, then the keyword, matching the first search overload.
     */
    @GET("/search/suggestions/{userid}/{keyword}")
    Call<List<SearchSuggestion>> fetchSearchSuggestions(@Path("userid") String userid, @Path("keyword") String keyword);

    /**
     * The path is relative, so it resolves against the base URL's path. Order is keyword, user,
     * genre.
     */
    @GET("videos/search/{keyword}/{userid}/{genreid}")
    Call<List<VodMovieModel>> searchVideosByGenre(@Path("keyword") String keyword, @Path("userid") String userid, @Path("genreid") int genreId);

    /**
     * Results arrive inside the "response" wrapper, not as a bare list.
     */
    @GET("home/search/{userid}/{keyword}")
    Call<ApiListResponse<NewReleaseModel>> searchNew(@Path("userid") String userid, @Path("keyword") String keyword);
}
