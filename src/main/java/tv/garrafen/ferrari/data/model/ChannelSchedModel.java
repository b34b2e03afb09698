package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.Date;

/**
 * One programme of a channel's schedule, from the server. Only the id is stored; reminder comes
 * marked in the user's schedule and is toggled on the device when the user sets or clears it.
 */
public class ChannelSchedModel extends BaseModel implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("channelid")
    private int channelid;

    @SerializedName("title")
    private String title;

    @SerializedName("schedule")
    private Date schedule;

    @SerializedName("duration")
    private int duration;

    @SerializedName("image")
    private String image;

    private boolean reminder;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getChannelid() {
        return channelid;
    }

    public String getTitle() {
        return title;
    }

    public Date getSchedule() {
        return schedule;
    }

    public int getDuration() {
        return duration;
    }

    public String getImage() {
        return image;
    }

    public boolean isReminder() {
        return reminder;
    }

    public void setReminder(boolean reminder) {
        this.reminder = reminder;
    }
}
