/*
 * Holds one episode record that Gson fills from a JSON object. Fields with a @SerializedName take
 * their value from that lowercase JSON key, and the rest take it from the key that exactly matches
 * the field name. There are no setters, so values only arrive through deserialization and are then
 * read through the getters. Keys missing from the JSON leave the int fields at 0 and the String
 * fields at null.
 */
package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;

public class EpisodeModel {

    /**
     * Ids are plain ints, so an absent key reads back as 0 and cannot be told apart from a real id
     * of 0.
     */
    @SerializedName("assetid")
    private int assetId;
    @SerializedName("episodeid")
    private int episodeId;
    @SerializedName("contentproviderid")
    private int contentproviderId;

    /**
     * Year and availability window are kept as raw text. Parsing or comparing them as dates is
     * left to callers.
     */
    @SerializedName("releaseyear")
    private String releaseYear;
    @SerializedName("availablefrom")
    private String availableFrom;
    @SerializedName("availableto")
    private String availableTo;
    @SerializedName("sdposter")
    private String sdPoster;
    @SerializedName("hdposter")
    private String hdPoster;
    @SerializedName("fhdposter")
    private String fhdPoster;
    @SerializedName("directedby")
    private String directedBy;
    @SerializedName("contentprovidername")
    private String contentproviderName;

    /**
     * These fields have no annotation, so the JSON keys must match the field names exactly,
     * including case.
     */
    private String title;
    private String description;
    private String thumbnail;
    private String image;
    private String backdrop;
    private String genre;
    private String ratings;
    private String writer;
    private String cast;
    private String runtime;
    private String studio;
    private String price;

    /**
     * Gson uses this no-argument constructor to create the instance before it sets the fields.
     */
    public EpisodeModel() {}


    public int getAssetId() {
        return assetId;
    }

    public int getEpisodeId() {
        return episodeId;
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

    public String getHdPoster() {
        return hdPoster;
    }

    public String getFhdPoster() {
        return fhdPoster;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public String getGenre() {
        return genre;
    }

    public String getReleaseYear() {
        return releaseYear;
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

    public String getPrice() {
        return price;
    }

    public int getContentproviderId() {
        return contentproviderId;
    }

    public String getContentproviderName() {
        return contentproviderName;
    }
}
