/*
 * Show data filled by Gson from the SerializedName keys; apart from setId, every field is
 * read-only.
 */
package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A show of a content provider, from the server. Only the id is stored.
 */
public class ShowModel extends BaseModel {
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    @SerializedName("thumbnail")
    private String thumbnail;

    /**
     * The Java name differs in case from the key; SerializedName is what links them.
     */
    @SerializedName("contenttype")
    private String contentType;

    public int getId() {
        return id;
    }

    /**
     * The only setter, so title, description and the images can come only from Gson.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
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

    public String getContentType() {
        return contentType;
    }
}
