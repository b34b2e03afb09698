/*
 * Content provider data that Gson fills from the SerializedName keys, with plain getters and
 * setters and one device-side field. Nothing here checks values, so missing strings stay null and
 * missing numbers or flags stay 0 or false.
 */
package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A content provider (plan) from the server. index is its position in the last fetched list,
 * set on the device.
 */
public class ContentProviderModel extends BaseModel {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    /**
     * image, thumbnail, banner and logo are four independent strings; none falls back to another.
     */
    @SerializedName("image")
    private String image;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("banner")
    private String banner;

    /**
     * False when the key is absent.
     */
    @SerializedName("featured")
    private boolean featured;

    @SerializedName("logo")
    private String logo;

    /**
     * Without SerializedName, Gson still fills it from a key named index; otherwise it stays 0
     * until setIndex, so every provider reads as position 0 until it is numbered.
     */
    private int index;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public boolean isFeatured() {
        return featured;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Not checked against any list size; the caller chooses the value.
     */
    public void setIndex(int index) {
        this.index = index;
    }
}
