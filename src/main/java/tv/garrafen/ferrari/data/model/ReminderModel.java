/*
 * Holds one programme reminder. Gson fills it from JSON with lowercase keys through
 * SerializedName, and it is also a DBFlow row through BaseModel, whose columns ReminderModel_Table
 * binds. Instances come either from the no-argument constructor, which Gson and the table adapter
 * then fill field by field, or from Builder, which copies its values and then derives reminderId
 * from the channel, EPG id and schedule. The derived id is the row's primary key. Any code that
 * changes those three fields must call generateId again, or the key no longer matches them.
 */
package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class ReminderModel extends BaseModel{

    @SerializedName("channelid")
    private int channelId;

    @SerializedName("epgid")
    private int epgid;

    @SerializedName("userid")
    private String userId;

    @SerializedName("starttime")
    private String starttime;

    @SerializedName("schedule")
    private String schedule;

    @SerializedName("epgtitle")
    private String programTitle;

    @SerializedName("channelname")
    private String channelName;

    /**
     * Primary key of the table row. It is set by generateId, by setReminderId when a row is loaded
     * from a cursor, or from the JSON "id" key.
     */
    @SuppressWarnings("UnusedDeclaration")
    @SerializedName("id")
    private int reminderId;

    /**
     * Copies every builder value, then calls generateId last, because the id is computed from
     * channelId, epgid and schedule, which must already be in place.
     */
    private ReminderModel(Builder builder) {
        channelId = builder.channelId;
        channelName = builder.channelName;
        setEpgid(builder.epgid);
        setUserId(builder.userId);
        programTitle = builder.programTitle;
        starttime = builder.startTime;
        schedule = builder.schedule;
        generateId();
    }

    /**
     * Kept so that Gson and ReminderModel_Table.newInstance can create a blank object. reminderId
     * stays 0 until it is set or generated.
     */
    public ReminderModel() {

    }

    /**
     * Joins the three fields as "channel-epg-schedule" and keeps that string's hashCode, so equal
     * inputs always give the same id. For channelId 5, epgid 12 and schedule "X", the base is
     * "5-12-X". A null schedule is formatted as the text "null". Returns this so the call can be
     * chained.
     */
    public ReminderModel generateId() {
        String base = String.format("%d-%d-%s",
                                    channelId, epgid, schedule);
        reminderId = base.hashCode();
        return this;
    }

    public void setReminderId(int reminderId) {
        this.reminderId = reminderId;
    }

    /**
     * Returns the same value as getChannelId, because both accessor pairs read and write the one
     * channelId field.
     */
    public int getChannelid() {
        return channelId;
    }

    public void setChannelid(int channelid) {
        channelId = channelid;
    }

    public int getEpgid() {
        return epgid;
    }

    public void setEpgid(int epgid) {
        this.epgid = epgid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public String getProgramTitle() {
        return programTitle;
    }

    public void setProgramTitle(String programTitle) {
        this.programTitle = programTitle;
    }

    public int getReminderId() {
        return reminderId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(final String channelName) {
        this.channelName = channelName;
    }

    /**
     * Collects values one at a time. Fields that are never set keep Java defaults, 0 or null.
     * build hands the collected values to the private constructor, which also generates the id.
     */
    public static final class Builder {
        private int channelId;
        private int epgid;
        private String userId;
        private String programTitle;
        private String startTime;
        private String schedule;
        private String channelName;

        public Builder() {
        }

        public Builder withChannelId(int channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder withEpgid(int epgid) {
            this.epgid = epgid;
            return this;
        }

        public Builder withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder withProgramTitle(String programTitle) {
            this.programTitle = programTitle;
            return this;
        }

        public Builder withStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder withSchedule(String schedule) {
            this.schedule = schedule;
            return this;
        }

        public Builder withChannelName(final String channelName) {
            this.channelName = channelName;
            return this;
        }

        public ReminderModel build() {
            return new ReminderModel(this);
        }
    }
}
