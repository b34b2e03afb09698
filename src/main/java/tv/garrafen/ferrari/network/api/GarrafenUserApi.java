package tv.garrafen.ferrari.network.api;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import tv.garrafen.ferrari.network.response.auth.AuthResponse;

public interface GarrafenUserApi {

    /**
     * Password grant with the app's API credentials. The token is sent as apiAccessToken by the
     * shared client.
     */
    @POST("/token")
    @FormUrlEncoded
    Call<AuthResponse> fetchApiAccessToken(@FieldMap Map<String, String> params);
}
