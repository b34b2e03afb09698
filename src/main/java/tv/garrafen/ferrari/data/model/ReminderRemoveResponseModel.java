/*
 * Holds the fields Gson reads from a JSON reply, mapping lowercase keys such as "channelid" and
 * "result" onto m-prefixed fields. Each field has a plain getter and setter with no checks, and
 * toString prints all five fields.
 */
package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;

public class ReminderRemoveResponseModel {

    @SuppressWarnings("UnusedDeclaration")
    @SerializedName("channelid")
    private int mChannelid;

    @SuppressWarnings("UnusedDeclaration")
    @SerializedName("epgid")
    private int mEpgid;

    /**
     * Text taken as-is from the "result" key; nothing here interprets its value.
     */
    @SerializedName("result")
    private String mResult;

    @SuppressWarnings("UnusedDeclaration")
    @SerializedName("schedule")
    private String mSchedule;

    @SerializedName("userid")
    private String mUserid;

    public int getChannelid() {
        return mChannelid;
    }

    public void setChannelid(int channelid) {
        mChannelid = channelid;
    }

    public int getEpgid() {
        return mEpgid;
    }

    public void setEpgid(int epgid) {
        mEpgid = epgid;
    }

    public String getResult() {
        return mResult;
    }

    public void setResult(String result) {
        this.mResult = result;
    }

    public String getSchedule() {
        return mSchedule;
    }

    public void setSchedule(String schedule) {
        mSchedule = schedule;
    }

    public String getUserid() {
        return mUserid;
    }

    public void setUserid(String userid) {
        mUserid = userid;
    }

    @Override
    public String toString() {
        // Wraps the string fields in single quotes, so a null shows as 'null' and an empty value
        // stays visible as ''.
        return "ReminderRemoveResponseModel{" +
                "mChannelid=" + mChannelid +
                ", mEpgid=" + mEpgid +
                ", mResult='" + mResult + '\'' +
                ", mSchedule='" + mSchedule + '\'' +
                ", mUserid='" + mUserid + '\'' +
                '}';
    }
}
