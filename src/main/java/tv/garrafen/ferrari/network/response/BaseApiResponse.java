/*
 * Common status envelope for API replies, holding a message, a numeric status code and a boolean
 * status read from the JSON keys message, status_code and status. Code outside the class can
 * create instances only through the nested Builder, since the constructor is private, and the
 * class exposes getters only.
 */
package tv.garrafen.ferrari.network.response;

import com.google.gson.annotations.SerializedName;

public class BaseApiResponse {

    @SerializedName("message")
    protected String message;

    @SerializedName("status_code")
    protected int statusCode;

    @SerializedName("status")
    protected boolean status;

    /**
     * Copies the builder's current values; any value never set on the builder stays null, 0 or
     * false.
     */
    private BaseApiResponse(Builder builder) {
        this.message = builder.message;
        this.statusCode = builder.statusCode;
        this.status = builder.status;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "BaseApiResponse{" +
                "message='" + message + '\'' +
                ", statusCode=" + statusCode +
                ", status=" + status +
                '}';
    }

    /**
     * Each setter returns the same builder so calls chain, e.g. new
     * Builder().message("ok").statusCode(200).status(true).build().
     */
    public static final class Builder {
        private String message;
        private int statusCode;
        private boolean status;

        public Builder message(String val) {
            message = val;
            return this;
        }

        public Builder statusCode(int val) {
            statusCode = val;
            return this;
        }

        public Builder status(boolean val) {
            status = val;
            return this;
        }

        public BaseApiResponse build() {
            return new BaseApiResponse(this);
        }

    }
}
