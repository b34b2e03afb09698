/*
 * Gson target for one movie record, read only through getters. The JSON key "contentid" fills id,
 * and "assetid" fills a separate assetId. Fields without an annotation are matched by their own
 * names, for example "title" or "runtime". Only the user-video flag can be changed after parsing.
 */
package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A movie. Keys follow RelatedMovieModel and VodSeriesModel; ratings, year and runtime stay
 * strings. Callers parse ratings as a float and split cast, genre, writer and director on ", ".
 */
public class VodMovieModel {

    /**
     * getId therefore returns the content id, not the asset id. If the key is missing, id stays 0.
     */
    @SerializedName("contentid")
    private int id;
    /**
     * This is the id of the playable asset, distinct from id. If the key is missing, it stays 0.
     */
    @SerializedName("assetid")
    private int assetId;
    @SerializedName("contentprovidername")
    private String contentProviderName;
    @SerializedName("releaseyear")
    private String releaseYear;
    @SerializedName("sdposter")
    private String sdPoster;
    @SerializedName("hdposter")
    private String hdPoster;
    @SerializedName("directedby")
    private String directedBy;
    /**
     * The only field with a setter, so callers may override the parsed value. If the key is
     * missing, it reads false.
     */
    @SerializedName("isuservideo")
    private boolean isUserVideo;
    /**
     * If the key is missing, the primitive default is kept, so the title reads as not permitted.
     */
    @SerializedName("ispermitted")
    private boolean permitted;
    /**
     * From here on, each JSON key equals the field name. A missing key leaves the String null, so
     * getters can return null.
     */
    private String title;
    private String description;
    private String genre;
    private String runtime;
    private String image;
    private String ratings;
    private String cast;
    private String writer;

    public int getId() {
        return id;
    }

    public int getAssetId() {
        return assetId;
    }

    public String getContentProviderName() {
        return contentProviderName;
    }

    public String getReleaseYear() {
        return releaseYear;
    }

    public String getSdPoster() {
        return sdPoster;
    }

    public String getHdPoster() {
        return hdPoster;
    }

    public String getDirectedBy() {
        return directedBy;
    }

    public boolean isUserVideo() {
        return isUserVideo;
    }

    public void setUserVideo(boolean userVideo) {
        isUserVideo = userVideo;
    }

    public boolean isPermitted() {
        return permitted;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getGenre() {
        return genre;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getImage() {
        return image;
    }

    public String getRatings() {
        return ratings;
    }

    public String getCast() {
        return cast;
    }

    public String getWriter() {
        return writer;
    }
}
