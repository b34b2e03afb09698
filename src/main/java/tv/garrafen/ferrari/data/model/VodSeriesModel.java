/*
 * Holds one video series as parsed by Gson. Fields with @SerializedName take the listed JSON key;
 * the others take a key equal to the field name. Dates, year, ratings and sequence arrive as raw
 * strings and are not parsed here. Only isUserVideo and permitted have setters, so every other
 * value stays as Gson filled it.
 */
package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;

public class VodSeriesModel {

    @SerializedName("contentprovidername")
    private String contentProviderName;

    @SerializedName("seriesid")
    private int seriesId;

    /**
     * title, description, thumbnail and image have no annotation, so Gson reads them from keys
     * with exactly those names.
     */
    private String title;

    private String description;

    private String thumbnail;

    private String image;

    /**
     * Filled from the key hdposter, while fhdPoster below comes from fhdposter.
     */
    @SerializedName("hdposter")
    private String sdPoster;

    @SerializedName("fhdposter")
    private String fhdPoster;

    @SerializedName("backdrop_web")
    private String backdropWeb;

    @SerializedName("backdrop_mobile")
    private String backdropMobile;

    private String ratings;

    private String genre;

    @SerializedName("directedby")
    private String directedBy;

    private String studio;

    private String writer;

    private String cast;

    /**
     * cpId and seriesId are ints, so a missing key leaves them at 0.
     */
    @SerializedName("cpid")
    private int cpId;

    @SerializedName("cpname")
    private String cpName;

    @SerializedName("releaseyear")
    private String releaseYear;

    private String sequence;

    private boolean recommended;

    /**
     * Both availability bounds are kept as the JSON text, so callers must parse them before
     * comparing dates.
     */
    @SerializedName("availabledatefrom")
    private String availableFrom;

    @SerializedName("availabledateto")
    private String availableTo;

    /**
     * A missing JSON key leaves this flag and permitted false; their setters let callers change
     * them after parsing.
     */
    @SerializedName("isuservideo")
    private boolean isUserVideo;

    @SerializedName("ispermitted")
    private boolean permitted;

    public String getContentProviderName() {
        return contentProviderName;
    }

    public String getGenre() {
        return genre;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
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

    public String getFhdPoster() {
        return fhdPoster;
    }

    public String getBackdropWeb() {
        return backdropWeb;
    }

    public String getBackdropMobile() {
        return backdropMobile;
    }

    public String getRatings() {
        return ratings;
    }

    public String getDirectedBy() {
        return directedBy;
    }

    public String getStudio() {
        return studio;
    }

    public String getWriter() {
        return writer;
    }

    public String getCast() {
        return cast;
    }

    public int getCpId() {
        return cpId;
    }

    public String getCpName() {
        return cpName;
    }

    public String getReleaseYear() {
        return releaseYear;
    }

    public String getSequence() {
        return sequence;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public String getAvailableFrom() {
        return availableFrom;
    }

    public String getAvailableTo() {
        return availableTo;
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

    public void setPermitted(boolean permitted) {
        this.permitted = permitted;
    }

    /**
     * Prints only the id, title, description, thumbnail and user-video flag; every other field is
     * left out.
     */
    @Override
    public String toString() {
        return "VodSeriesModel{" +
                "seriesId=" + seriesId +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", isUserVideo=" + isUserVideo +
                '}';
    }
}
