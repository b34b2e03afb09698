/*
 * Holds a channel id and a user id whose annotations set their Gson keys to "channelid" and
 * "userid". The private constructor means instances come only from Builder, whose setters chain
 * and whose build copies the current values, leaving any unset field null.
 */
package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChannelFavorite {

    @Expose
    @SerializedName("channelid")
    private Integer channelid;
    @Expose
    @SerializedName("userid")
    private String userid;

    private ChannelFavorite(Builder builder) {
        this.channelid = builder.channelid;
        this.userid = builder.userid;
    }

    public static final class Builder {
        private Integer channelid;
        private String userid;

        public Builder channelid(Integer channelid) {
            this.channelid = channelid;
            return this;
        }

        public Builder userid(String userid) {
            this.userid = userid;
            return this;
        }

        public ChannelFavorite build() {
            return new ChannelFavorite(this);
        }
    }
}
