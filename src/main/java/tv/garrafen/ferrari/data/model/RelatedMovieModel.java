/*
 * Carries one related movie as Gson reads it from JSON. @SerializedName maps lowercase keys such
 * as contentid and releaseyear onto the camelCase fields, and unannotated fields like genre and
 * title match keys of the same name. There are no setters, so values are fixed once Gson fills the
 * object. A key absent from the JSON leaves its field null, or 0 for the two ints.
 */
package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;

public class RelatedMovieModel {

    /**
     * The movie's id is read from the contentid key, not from a key named id.
     */
    @SerializedName("contentid")
    private int id;
    @SerializedName("contentproviderid")
    private int contentProviderId;
    private String genre;
    /**
     * Release year, ratings and runtime stay as raw strings; nothing here parses them into
     * numbers.
     */
    @SerializedName("releaseyear")
    private String releaseYear;
    private String ratings;
    private String title;
    private String description;
    @SerializedName("directedby")
    private String directedBy;
    private String writer;
    private String cast;
    @SerializedName("availablefrom")
    private String availableFrom;
    @SerializedName("availableto")
    private String availableTo;
    private String runtime;
    private String studio;
    @SerializedName("contentprovidername")
    private String contentProviderName;
    private String thumbnail;
    private String image;
    /**
     * The three poster sizes arrive under separate keys, and each getter returns whatever string
     * was sent, possibly null.
     */
    @SerializedName("sdposter")
    private String sdPoster;
    @SerializedName("hdposter")
    private String hdPoster;
    @SerializedName("fhdposter")
    private String fhdPoster;
    private String backdrop;

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public int getContentProviderId() {
        return contentProviderId;
    }

    public String getGenre() {
        return genre;
    }

    public String getReleaseYear() {
        return releaseYear;
    }

    public String getDescription() {
        return description;
    }

    public String getRatings() {
        return ratings;
    }

    public String getDirectedBy() {
        return directedBy;
    }

    public String getWriter() {
        return writer;
    }

    public String getCast() {
        return cast;
    }

    public String getAvailableFrom() {
        return availableFrom;
    }

    public String getAvailableTo() {
        return availableTo;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getStudio() {
        return studio;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getImage() {
        return image;
    }

    public String getSdPoster() {
        return sdPoster;
    }

    public String getHdPoster() {
        return hdPoster;
    }

    public String getFhdPoster() {
        return fhdPoster;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public String getContentProviderName() {
        return contentProviderName;
    }
}
