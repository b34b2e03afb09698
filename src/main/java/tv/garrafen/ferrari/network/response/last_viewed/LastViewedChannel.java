/*
 * Gson-mapped record of a user's last viewed channel: user and channel ids, a last-viewed value
 * kept as a raw string, an image string, and a transaction outcome made of a success flag, message
 * and error code. It has only getters and setters.
 */
package tv.garrafen.ferrari.network.response.last_viewed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LastViewedChannel {

    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("channelid")
    @Expose
    private Integer channelid;
    /**
     * Gson stores this value exactly as the JSON gives it; nothing in this class parses it as a
     * date or time.
     */
    @SerializedName("lastviewed")
    @Expose
    private String lastviewed;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Boxed Boolean and Integer mean an absent key yields null, so getTransactionsuccessful can
     * return null as well as true or false.
     */
    @SerializedName("transactionsuccessful")
    @Expose
    private Boolean transactionsuccessful;
    @SerializedName("transactionmessage")
    @Expose
    private String transactionmessage;
    @SerializedName("errorcode")
    @Expose
    private Integer errorcode;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public Integer getChannelid() {
        return channelid;
    }

    public void setChannelid(Integer channelid) {
        this.channelid = channelid;
    }

    public String getLastviewed() {
        return lastviewed;
    }

    public void setLastviewed(String lastviewed) {
        this.lastviewed = lastviewed;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Boolean getTransactionsuccessful() {
        return transactionsuccessful;
    }

    public void setTransactionsuccessful(Boolean transactionsuccessful) {
        this.transactionsuccessful = transactionsuccessful;
    }

    public String getTransactionmessage() {
        return transactionmessage;
    }

    public void setTransactionmessage(String transactionmessage) {
        this.transactionmessage = transactionmessage;
    }

    public Integer getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(Integer errorcode) {
        this.errorcode = errorcode;
    }

}
