/*
 * Gson target holding an announcement id, a device id, a success flag and a message. Each field is
 * read from the lowercase JSON key with the same spelling, and all four fields have setters.
 */
package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewAnnouncementResponseModel {

    @Expose
    @SerializedName("announcementid")
    private int announcementid;
    @Expose
    @SerializedName("deviceid")
    private String deviceid;
    /**
     * If the key is absent Gson leaves this false, so a missing flag reads the same as a failed
     * transaction. The announcement id likewise stays 0.
     */
    @Expose
    @SerializedName("transactionsuccessful")
    private boolean transactionsuccessful;
    @Expose
    @SerializedName("transactionmessage")
    private String transactionmessage;

    public int getAnnouncementid() {
        return announcementid;
    }

    public void setAnnouncementid(int announcementid) {
        this.announcementid = announcementid;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public boolean isTransactionsuccessful() {
        return transactionsuccessful;
    }

    public void setTransactionsuccessful(boolean transactionsuccessful) {
        this.transactionsuccessful = transactionsuccessful;
    }

    public String getTransactionmessage() {
        return transactionmessage;
    }

    public void setTransactionmessage(String transactionmessage) {
        this.transactionmessage = transactionmessage;
    }
}
