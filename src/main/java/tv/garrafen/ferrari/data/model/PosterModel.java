/*
 * Header poster data filled by Gson, with plain getters and setters. id identifies the poster, and
 * contentId is a second, separate number read from the contentid key.
 */
package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A poster of the home header, from the server.
 */
public class PosterModel extends BaseModel {
    /**
     * Boxed, so a missing key leaves null and getId can return null.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    @SerializedName("thumbnail")
    private String thumbnail;

    /**
     * Also boxed: a poster without a sequence returns null, and unboxing that into an int would
     * throw.
     */
    @SerializedName("sequence")
    private Integer sequence;

    @SerializedName("contenttype")
    private String contenttype;

    /**
     * The Java name differs from the key: JSON "contentid" lands here, and as a primitive it is 0
     * when absent.
     */
    @SerializedName("contentid")
    private int contentId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public String getContenttype() {
        return contenttype;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }
}
