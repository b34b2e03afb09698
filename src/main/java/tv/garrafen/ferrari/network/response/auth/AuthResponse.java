package tv.garrafen.ferrari.network.response.auth;

import com.google.gson.annotations.SerializedName;

/**
 * OAuth2 token reply. A missing access_token reads as null.
 */
public class AuthResponse {

    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
