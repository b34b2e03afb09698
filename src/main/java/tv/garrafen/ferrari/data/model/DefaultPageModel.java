package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One settings value, such as a page name or a URL.
 */
public class DefaultPageModel {

    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
