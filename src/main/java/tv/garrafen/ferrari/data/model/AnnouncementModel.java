/*
 * Announcement data that Gson fills through the SerializedName keys and that DBFlow's BaseModel
 * can save. Every field has a plain getter and setter with no checks, so values arrive exactly as
 * sent or as last set.
 */
package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/**
 * An announcement from the server, kept in the `AnnouncementModel` table.
 */
public class AnnouncementModel extends BaseModel {
    /**
     * A missing key leaves false, so an announcement with no flag reads as unread.
     */
    @SerializedName("isRead")
    private boolean isRead;

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("image")
    private String image;

    @SerializedName("thumbnail")
    private String thumbnail;

    /**
     * sdposter, hdposter and fhdposter are three separate URL strings; nothing in this class
     * chooses among them.
     */
    @SerializedName("sdposter")
    private String sdposter;

    @SerializedName("hdposter")
    private String hdposter;

    @SerializedName("fhdposter")
    private String fhdposter;

    /**
     * Parsed into a Date by Gson, while validto below stays the raw string and is never parsed
     * here.
     */
    @SerializedName("date")
    private Date date;

    @SerializedName("validto")
    private String validto;

    /**
     * An int, so a missing key leaves 0.
     */
    @SerializedName("sequence")
    private int sequence;

    /**
     * A missing key leaves false.
     */
    @SerializedName("isGuest")
    private boolean isGuest;

    /**
     * A separate key from image; the two are not linked here.
     */
    @SerializedName("imageUrl")
    private String imageUrl;

    public boolean isRead() {
        return isRead;
    }

    /**
     * The boolean setters drop the is prefix that their fields keep; setGuest does the same.
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public String getSdposter() {
        return sdposter;
    }

    public void setSdposter(String sdposter) {
        this.sdposter = sdposter;
    }

    public String getHdposter() {
        return hdposter;
    }

    public void setHdposter(String hdposter) {
        this.hdposter = hdposter;
    }

    public String getFhdposter() {
        return fhdposter;
    }

    public void setFhdposter(String fhdposter) {
        this.fhdposter = fhdposter;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getValidto() {
        return validto;
    }

    public void setValidto(String validto) {
        this.validto = validto;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public boolean isGuest() {
        return isGuest;
    }

    public void setGuest(boolean guest) {
        isGuest = guest;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
