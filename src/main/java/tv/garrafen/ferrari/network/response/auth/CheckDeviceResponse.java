/*
 * Gson-mapped result of the device check call, carrying a login flag plus a spiel number and
 * message, with plain getters and setters.
 */
package tv.garrafen.ferrari.network.response.auth;

import com.google.gson.annotations.SerializedName;

public class CheckDeviceResponse {

    /**
     * Primitive fields keep false and 0 when the JSON omits their keys, so a missing loginstatus
     * reads as false.
     */
    @SerializedName("loginstatus")
    protected boolean loginStatus;

    @SerializedName("spielno")
    protected int spielNo;

    @SerializedName("spielmessage")
    protected String spielMessage;

    public boolean isLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(boolean loginStatus) {
        this.loginStatus = loginStatus;
    }

    public int getSpielNo() {
        return spielNo;
    }

    public void setSpielNo(int spielNo) {
        this.spielNo = spielNo;
    }

    public String getSpielMessage() {
        return spielMessage;
    }

    public void setSpielMessage(String spielMessage) {
        this.spielMessage = spielMessage;
    }

    @Override
    public String toString() {
        return "CheckDeviceResponse{" +
                "loginStatus=" + loginStatus +
                ", spielNo=" + spielNo +
                ", spielMessage='" + spielMessage + '\'' +
                '}';
    }
}
