/*
 * Retrofit endpoints for content providers and home swimlanes. The provider calls use slash-led
 * paths and bare bodies. The swimlane calls use relative paths and wrap their items in
 * ApiListResponse.
 */
package tv.garrafen.ferrari.network.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import tv.garrafen.ferrari.data.model.ContentProviderModel;
import tv.garrafen.ferrari.data.model.ShowModel;
import tv.garrafen.ferrari.network.response.ApiListResponse;

public interface ContentProviderApi {

    /**
     * The body is a bare JSON list, with no "response" wrapper.
     */
    @GET("/contentproviders/all/{userid}")
    Call<List<ContentProviderModel>> getAllContentProviderByUser(@Path("userid") String userid);

    /**
     * A single object, not a list. A plan is a content provider.
     */
    @GET("/contentproviders/{id}")
    Call<ContentProviderModel> getContentProviderByPlan(@Path("id") int id);

    @GET("home/swimlanes/category/{userid}")
    Call<ApiListResponse<ContentProviderModel>> getSwimLanesCategory(@Path("userid") String userid);

    @GET("home/swimlanes/list/{userid}")
    Call<ApiListResponse<ContentProviderModel>> getSwimLanesList(@Path("userid") String userid);

    /**
     * The content id precedes the user id in this path, the reverse of the two swimlane calls
     * above.
     */
    @GET("home/swimlanes/content/{contentid}/{userid}")
    Call<ApiListResponse<ShowModel>> getSwimLaneContent(@Path("contentid") int contentId, @Path("userid") String userid);
}
