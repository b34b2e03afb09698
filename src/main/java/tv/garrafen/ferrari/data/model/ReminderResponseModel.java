/*
 * Holds the fields Gson reads from a JSON reminder reply, binding lowercase keys such as
 * "programname" and "spielno" to m-prefixed fields through SerializedName. It carries the channel,
 * EPG entry, schedule, start and end times and user id, plus three spiel fields. Each field has a
 * plain getter and setter with no checks or conversion. When a key is absent from the JSON, Gson
 * leaves the field at its Java default, 0 for numbers and null for strings.
 */
package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;

public class ReminderResponseModel {

    @SuppressWarnings("UnusedDeclaration")
    @SerializedName("channelname")
    private String mChannelname;

    /**
     * Read from the same "channelid" key that ReminderModel maps to its channelId field.
     */
    @SerializedName("channelid")
    private int mChannelid;

    @SuppressWarnings("UnusedDeclaration")
    @SerializedName("endtime")
    private String mEndtime;

    @SerializedName("epgid")
    private int mEpgid;

    @SerializedName("programname")
    private String mProgramname;

    @SuppressWarnings("UnusedDeclaration")
    @SerializedName("spielmessage")
    private String mSpielmessage;

    @SuppressWarnings("UnusedDeclaration")
    @SerializedName("spielno")
    private int mSpielno;

    @SuppressWarnings("UnusedDeclaration")
    @SerializedName("spieltitle")
    private String mSpieltitle;

    /**
     * Kept as the raw string received. ReminderModel.generateId hashes its own schedule text, so a
     * value copied across gives the same reminder id only if it is copied unchanged.
     */
    @SerializedName("schedule")
    private String mSchedule;

    @SuppressWarnings("UnusedDeclaration")
    @SerializedName("starttime")
    private String mStarttime;

    @SerializedName("userid")
    private String mUserid;

    public int getChannelid() {
        return mChannelid;
    }

    public void setChannelid(int channelid) {
        mChannelid = channelid;
    }

    public String getChannelname() {
        return mChannelname;
    }

    public void setChannelname(String channelname) {
        mChannelname = channelname;
    }

    public String getEndtime() {
        return mEndtime;
    }

    public void setEndtime(String endtime) {
        mEndtime = endtime;
    }

    public int getEpgid() {
        return mEpgid;
    }

    public void setEpgid(int epgid) {
        mEpgid = epgid;
    }

    public String getProgramname() {
        return mProgramname;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is needed here to assign
     * the field.
     */
    public void setProgramname(String mProgramname) {
        this.mProgramname = mProgramname;
    }

    public String getSchedule() {
        return mSchedule;
    }

    public void setSchedule(String schedule) {
        mSchedule = schedule;
    }

    public String getSpielmessage() {
        return mSpielmessage;
    }

    public void setSpielmessage(String spielmessage) {
        mSpielmessage = spielmessage;
    }

    public int getSpielno() {
        return mSpielno;
    }

    public void setSpielno(int spielno) {
        mSpielno = spielno;
    }

    public String getSpieltitle() {
        return mSpieltitle;
    }

    public void setSpieltitle(String spieltitle) {
        mSpieltitle = spieltitle;
    }

    public String getStarttime() {
        return mStarttime;
    }

    public void setStarttime(String starttime) {
        mStarttime = starttime;
    }

    public String getUserid() {
        return mUserid;
    }

    public void setUserid(String userid) {
        mUserid = userid;
    }
}
