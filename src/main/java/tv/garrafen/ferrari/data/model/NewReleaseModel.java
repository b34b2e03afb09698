/*
 * Read-only lane item with no SerializedName keys, so Gson matches JSON keys to the field names
 * exactly.
 */
package tv.garrafen.ferrari.data.model;

/**
 * A home lane item. contenttype is "vod" for a movie or "series".
 */
public class NewReleaseModel {

    private int id;
    private String title;
    private String description;
    private String image;
    private String thumbnail;
    /**
     * Kept as the raw string; nothing here checks it against vod or series.
     */
    private String contenttype;

    public int getId() {
        return id;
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

    public String getContenttype() {
        return contenttype;
    }
}
