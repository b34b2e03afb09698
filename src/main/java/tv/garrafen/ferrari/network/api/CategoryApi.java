package tv.garrafen.ferrari.network.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import tv.garrafen.ferrari.data.model.CategoryModel;

public interface CategoryApi {

    /**
     * The body is a JSON array of channel categories.
     */
    @GET("/channels/categories/{userid}")
    Call<CategoryModel[]> fetchCategories(@Path("userid") String userid);
}
