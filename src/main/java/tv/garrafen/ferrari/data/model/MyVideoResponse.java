package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The success flag is kept as a string, so callers must compare its text, not read it as a
 * boolean.
 */
public class MyVideoResponse {

    @SerializedName("transactionsuccessful")
    private String transSuccessful;
    @SerializedName("transactionmessage")
    private String transMessage;

    public MyVideoResponse() {}

    public String getTransSuccessful() {
        return transSuccessful;
    }

    public String getTransMessage() {
        return transMessage;
    }
}
