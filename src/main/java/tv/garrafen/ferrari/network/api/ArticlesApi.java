/*
 * Retrofit GETs for four static article pages. None takes a parameter, and each returns its
 * articles inside the "response" wrapper list.
 */
package tv.garrafen.ferrari.network.api;

import retrofit2.Call;
import retrofit2.http.GET;

import tv.garrafen.ferrari.data.model.ArticleModel;
import tv.garrafen.ferrari.network.response.ApiListResponse;

public interface ArticlesApi {

    /**
     * The path is relative, so it is appended to the base URL's own path.
     */
    @GET("articles/aboutus")
    Call<ApiListResponse<ArticleModel>> getAboutUs();

    @GET("articles/contactus")
    Call<ApiListResponse<ArticleModel>> getContactUs();

    @GET("articles/terms")
    Call<ApiListResponse<ArticleModel>> getTerms();

    @GET("articles/privacy")
    Call<ApiListResponse<ArticleModel>> getPrivacy();
}
