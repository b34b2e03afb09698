package tv.garrafen.ferrari.network.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import tv.garrafen.ferrari.data.model.ImageUrlModel;

public interface ImageApi {

    /**
     * The first item's value is a base URL that callers append a file name to.
     */
    @GET("/settings/imageurl/{key}")
    Call<List<ImageUrlModel>> getPhotoUrl(@Path("key") String key);
}
