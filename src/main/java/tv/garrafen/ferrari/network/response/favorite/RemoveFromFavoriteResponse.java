package tv.garrafen.ferrari.network.response.favorite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoveFromFavoriteResponse {

    /**
     * Callers compare this with "Success!" without a null check.
     */
    @SerializedName("result")
    @Expose
    private String result;

    public String getResult() {
        return result;
    }
}
