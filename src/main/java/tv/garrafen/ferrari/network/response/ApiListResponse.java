package tv.garrafen.ferrari.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The newer endpoints wrap their list in a "response" object.
 */
public class ApiListResponse<T> {

    @SerializedName("response")
    private List<T> response;

    public List<T> getResponse() {
        return response;
    }

    @Override
    public String toString() {
        return "ApiListResponse{" +
                "response=" + response +
                '}';
    }
}
