/*
 * Retrofit service declarations for app-wide settings data: FAQs, default page and icon-view
 * lists, and poster headers, plus a raw IP address fetch and form-posted user action logging. Each
 * method returns an unexecuted Call that the caller must execute or enqueue.
 */
package tv.garrafen.ferrari.network.api;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

import tv.garrafen.ferrari.data.model.DefaultPageModel;
import tv.garrafen.ferrari.data.model.FaqModel;
import tv.garrafen.ferrari.data.model.PosterModel;
import tv.garrafen.ferrari.network.response.ApiListResponse;

public interface SettingsApi {

    @GET
    Call<ResponseBody> getIpAddress(@Url String url);

    @POST("/user/action")
    @FormUrlEncoded
    Call<ResponseBody> logActions(@FieldMap Map<String, Object> params);

    @GET("/settings/faqs")
    Call<List<FaqModel>> getFaqs();

    @GET("/settings/defaultMobilePage")
    Call<List<DefaultPageModel>> getDefaultPage();

    @GET("/settings/defaultIconView")
    Call<List<DefaultPageModel>> getDefaultList();

    /**
     * Unlike the other paths here this one has no leading slash, so Retrofit resolves it relative
     * to the base URL's path rather than from the host root.
     */
    @GET("home/header/all/{userid}")
    Call<ApiListResponse<PosterModel>> getPosterHeader(@Path("userid") String userid);

}
