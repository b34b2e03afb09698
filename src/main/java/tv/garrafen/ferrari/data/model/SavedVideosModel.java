/*
 * Holds one saved-video entry as Gson fills it from JSON. Four fields are bound to lowercase keys
 * through SerializedName, while the others rely on the JSON key matching the field name exactly.
 * Callers can read every field but change only remaining, which has the one setter.
 */
package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;

public class SavedVideosModel {

    /**
     * These values arrive under all-lowercase keys, so each needs an explicit mapping; their
     * camel-case field names would not match the keys.
     */
    @SerializedName ("contentprovidername") private String contentProviderName;
    @SerializedName ("contentproviderid") private int contentProviderId;
    @SerializedName ("contentid")    private int contentId;
    @SerializedName ("contenttype")  private String contentType;
    private String         title;
    private String         thumbnail;
    private String         description;
    private String         genre;
    private String         image;
    private String         runtime;
    /**
     * The one field callers can overwrite after parsing, through setRemaining. It is held as text,
     * not as a number.
     */
    private String         remaining;
    private String         action;

    public int getContentProviderId() {
        return contentProviderId;
    }

    public String getContentProviderName() {
        return contentProviderName;
    }

    public int getContentId() {
        return contentId;
    }

    public String getTitle() {
        return title;
    }

    public String getContentType() {
        return contentType;
    }

    public String getAction() {
        return action;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getGenre() {
        return genre;
    }

    public String getRemaining() {
        return remaining;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }
}
