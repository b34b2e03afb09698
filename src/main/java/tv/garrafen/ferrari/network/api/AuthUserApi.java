package tv.garrafen.ferrari.network.api;

import retrofit2.Call;
import retrofit2.http.GET;

import tv.garrafen.ferrari.data.model.UserModel;

public interface AuthUserApi {

    /**
     * The user is the one the Bearer access token was issued to.
     */
    @GET("/api/user")
    Call<UserModel> getUser();
}
