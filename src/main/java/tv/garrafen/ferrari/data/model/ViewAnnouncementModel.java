/*
 * Pairs an announcement id with a user id. Instances are built through the nested Builder and
 * serialized by Gson under the keys announcementid and userid.
 */
package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewAnnouncementModel {

    @Expose
    @SerializedName("announcementid")
    private int announcementid;
    @Expose
    @SerializedName("userid")
    private String userid;

    /**
     * The constructor is private, so instances come only from Builder.build(). Fields never set on
     * the builder stay 0 and null.
     */
    private ViewAnnouncementModel(Builder builder) {
        setAnnouncementid(builder.announcementid);
        setUserid(builder.userid);
    }

    public int getAnnouncementid() {
        return announcementid;
    }

    public void setAnnouncementid(int announcementid) {
        this.announcementid = announcementid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public static final class Builder {
        private int announcementid;
        private String userid;

        public Builder() {
        }

        public Builder withAnnouncementid(int val) {
            announcementid = val;
            return this;
        }

        public Builder withUserid(String val) {
            userid = val;
            return this;
        }

        public ViewAnnouncementModel build() {
            return new ViewAnnouncementModel(this);
        }
    }
}
