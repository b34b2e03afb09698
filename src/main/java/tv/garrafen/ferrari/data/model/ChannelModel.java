/*
 * Holds one channel's data as decoded from JSON by Gson, where each @SerializedName names the JSON
 * key a field is read from and written to, and as a DBFlow model row that getByAssetId looks up by
 * asset id. Boxed fields stay null when their key is absent from the JSON, while free falls back
 * to false, so callers must null-check the boxed getters before unboxing them. The accessors read
 * and write the fields directly, with no checks or conversion.
 */
package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/**
 * Persistence comes from DBFlow's BaseModel. The getByAssetId query filters on the assetid column,
 * so a saved row can only be found that way if assetid was set before saving.
 */
public class ChannelModel extends BaseModel {
    @SerializedName("channelid")
    Integer channelid;

    @SerializedName("channelno")
    Integer channelno;

    @SerializedName("title")
    String title;

    @SerializedName("description")
    String description;

    @SerializedName("image")
    String image;

    @SerializedName("thumbnail")
    String thumbnail;

    @SerializedName("epgthumbnail")
    String epgthumbnail;

    @SerializedName("epgimage")
    String epgimage;

    @SerializedName("icon")
    String icon;

    @SerializedName("channelabbreviation")
    String channelabbreviation;

    @SerializedName("restricted")
    Boolean restricted;

    @SerializedName("restrictedspielno")
    Integer restrictedspielno;

    @SerializedName("genre")
    String genre;

    @SerializedName("assetid")
    Integer assetid;

    @SerializedName("url")
    String url;

    @SerializedName("isfavorite")
    Boolean isfavorite;

    /**
     * The JSON key is available while the field is isAvailable, and getAvailable and setAvailable
     * are its accessors. The annotation alone fixes the wire name, so renaming the field keeps the
     * JSON mapping as long as the annotation stays.
     */
    @SerializedName("available")
    Boolean isAvailable;

    @SerializedName("aspect16x9")
    Boolean aspect16x9;

    @SerializedName("duration")
    Integer duration;

    /**
     * Gson turns this into a Date using whatever date handling its instance is set up with. If the
     * key is absent, the field stays null.
     */
    @SerializedName("liveBroadcastTime")
    Date liveBroadcastTime;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @SerializedName("dvrwindow")
    Integer dvrwindow;

    @SerializedName("epgid")
    Integer epgid;

    @SerializedName("epgtitle")
    String epgtitle;

    @SerializedName("epgschedule")
    Date epgschedule;

    /**
     * Unlike the other flags this is a primitive, so a missing free key leaves it false instead of
     * null, and isFree never throws on unboxing.
     */
    @SerializedName("free")
    boolean free;

    /**
     * Builds a single-row select on the assetid column and returns the match, or null when no
     * stored row has that asset id. If several rows share an asset id, this query does not fix
     * which one comes back.
     */
    public static ChannelModel getByAssetId(int assetId) {
        return SQLite.select().from(ChannelModel.class).where(ChannelModel_Table.assetid.is(assetId)).querySingle();
    }

    public Integer getChannelid() {
        return channelid;
    }

    /**
     * Returns the same field as getChannelid. Both spellings read channelid, so they always agree,
     * and setChannelid changes what both return.
     */
    public Integer getChannelId() {
        return channelid;
    }

    public void setChannelid(Integer channelid) {
        this.channelid = channelid;
    }

    public Integer getChannelno() {
        return channelno;
    }

    public void setChannelno(Integer channelno) {
        this.channelno = channelno;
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

    public String getEpgthumbnail() {
        return epgthumbnail;
    }

    public void setEpgthumbnail(String epgthumbnail) {
        this.epgthumbnail = epgthumbnail;
    }

    public String getEpgimage() {
        return epgimage;
    }

    public void setEpgimage(String epgimage) {
        this.epgimage = epgimage;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getChannelabbreviation() {
        return channelabbreviation;
    }

    public void setChannelabbreviation(String channelabbreviation) {
        this.channelabbreviation = channelabbreviation;
    }

    /**
     * Returns the boxed value, which is null when the JSON had no restricted key, so using it
     * directly in a condition would throw on unboxing.
     */
    public Boolean getRestricted() {
        return restricted;
    }

    public void setRestricted(Boolean restricted) {
        this.restricted = restricted;
    }

    public Integer getRestrictedspielno() {
        return restrictedspielno;
    }

    public void setRestrictedspielno(Integer restrictedspielno) {
        this.restrictedspielno = restrictedspielno;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public Integer getAssetid() {
        return assetid;
    }

    public void setAssetid(Integer assetid) {
        this.assetid = assetid;
    }

    /**
     * Reads the same isfavorite field that setIsFavorite writes, even though the two method names
     * differ in the case of the F.
     */
    public Boolean getIsfavorite() {
        return isfavorite;
    }

    public void setIsFavorite(Boolean isFavorite) {
        this.isfavorite = isFavorite;
    }

    public Boolean getAvailable() {
        return isAvailable;
    }

    public void setAvailable(Boolean available) {
        isAvailable = available;
    }

    public Boolean getAspect16x9() {
        return aspect16x9;
    }

    public void setAspect16x9(Boolean aspect16x9) {
        this.aspect16x9 = aspect16x9;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Date getLiveBroadcastTime() {
        return liveBroadcastTime;
    }

    public void setLiveBroadcastTime(Date liveBroadcastTime) {
        this.liveBroadcastTime = liveBroadcastTime;
    }

    public Integer getDvrwindow() {
        return dvrwindow;
    }

    public void setDvrwindow(Integer dvrwindow) {
        this.dvrwindow = dvrwindow;
    }

    public Integer getEpgid() {
        return epgid;
    }

    public void setEpgid(Integer epgid) {
        this.epgid = epgid;
    }

    public String getEpgtitle() {
        return epgtitle;
    }

    public void setEpgtitle(String epgtitle) {
        this.epgtitle = epgtitle;
    }

    public Date getEpgschedule() {
        return epgschedule;
    }

    public void setEpgschedule(Date epgschedule) {
        this.epgschedule = epgschedule;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }
}
