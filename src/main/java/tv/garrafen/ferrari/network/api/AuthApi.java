package tv.garrafen.ferrari.network.api;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import tv.garrafen.ferrari.network.response.auth.AuthResponse;

public interface AuthApi {

    /**
     * OAuth2 password grant with the user's own credentials (username, password,
     * grant_type=password). The token goes to MainActivityPresenter.saveToken.
     */
    @POST("/token")
    @FormUrlEncoded
    Call<AuthResponse> login(@FieldMap Map<String, String> params);
}
