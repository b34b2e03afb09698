/*
 * Gson-mapped reply carrying a channel id and name, a user id, and a spiel number, title and
 * message. It holds only plain getters and setters with no logic of their own.
 */
package tv.garrafen.ferrari.network.response.favorite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddToFavoriteResponse {

    /**
     * Numeric fields are boxed Integer, so a key absent from the JSON leaves them null rather than
     * 0, and unboxing such a value into an int throws NullPointerException.
     */
    @SerializedName("channelid")
    @Expose
    private Integer channelid;
    @SerializedName("channelname")
    @Expose
    private String channelname;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("spielno")
    @Expose
    private Integer spielno;
    @SerializedName("spieltitle")
    @Expose
    private String spieltitle;
    /**
     * Reads the same spielmessage key as CheckDeviceResponse, but here the field keeps the
     * all-lowercase spelling and its accessors follow it.
     */
    @SerializedName("spielmessage")
    @Expose
    private String spielmessage;

    public Integer getChannelid() {
        return channelid;
    }

    public void setChannelid(Integer channelid) {
        this.channelid = channelid;
    }

    public String getChannelname() {
        return channelname;
    }

    public void setChannelname(String channelname) {
        this.channelname = channelname;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public Integer getSpielno() {
        return spielno;
    }

    public void setSpielno(Integer spielno) {
        this.spielno = spielno;
    }

    public String getSpieltitle() {
        return spieltitle;
    }

    public void setSpieltitle(String spieltitle) {
        this.spieltitle = spieltitle;
    }

    public String getSpielmessage() {
        return spielmessage;
    }

    public void setSpielmessage(String spielmessage) {
        this.spielmessage = spielmessage;
    }

}
