/*
 * Gson holder for a logout reply's "success" flag. A missing key reads as false.
 */
package tv.garrafen.ferrari.network.response.auth;

import com.google.gson.annotations.SerializedName;

public class LogoutResponse {

    @SerializedName("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
