/*
 * Holds a user's profile and subscription details. Gson fills it from JSON through the
 * @SerializedName keys, and BaseModel lets DBFlow store it as a row. Instances come from the
 * public no-argument constructor, which Gson and the table adapter's newInstance use, or from
 * Builder, whose build() copies its eleven fields in. Code outside this package reads fields
 * through getters. Only profilePic and subscriptionType have setters. UserDetailsModel_Table, in
 * the same package, reads and assigns the package-private fields directly.
 */
package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class UserDetailsModel extends BaseModel {


    /**
     * The JSON keys differ from the field names; for example "istrial" fills istTrial. The table
     * uses the field names as its column names.
     */
    @SerializedName("userid")
    String userid;
    @SerializedName("firstname")
    String firstName;
    @SerializedName("middlename")
    String middleName;
    @SerializedName("lastname")
    String lastName;
    /**
     * The Boolean wrapper lets a missing JSON key or database NULL stay null instead of false.
     */
    @SerializedName("istrial")
    Boolean istTrial;
    @SerializedName("upgraded")
    Boolean upgraded;
    @SerializedName("updated")
    String updated;
    @SerializedName("emailaddress")
    String emailAddress;
    @SerializedName("upgradedate")
    String upgradeDate;
    @SerializedName("status")
    String status;
    @SerializedName("planname")
    String planName;
    /**
     * profilePic and subscriptionType are not columns of UserDetailsModel_Table, so they only live
     * in memory or JSON.
     */
    @SerializedName("profile_picture")
    String profilePic;
    @SerializedName("subscription_type")
    String subscriptionType;

    /**
     * Used by Gson and by UserDetailsModel_Table.newInstance before fields are assigned.
     */
    public UserDetailsModel() {
    }

    /**
     * Copies the eleven builder fields. profilePic and subscriptionType start null and can only be
     * given values later through their setters.
     */
    private UserDetailsModel(Builder builder) {
        userid = builder.userid;
        firstName = builder.firstName;
        middleName = builder.middleName;
        lastName = builder.lastName;
        istTrial = builder.istTrial;
        upgraded = builder.upgraded;
        updated = builder.updated;
        emailAddress = builder.emailAddress;
        upgradeDate = builder.upgradeDate;
        status = builder.status;
        planName = builder.planName;
    }

    public String getUserid() {
        return userid;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public Boolean getIstTrial() {
        return istTrial;
    }

    public Boolean getUpgraded() {
        return upgraded;
    }

    public String getUpdated() {
        return updated;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getUpgradeDate() {
        return upgradeDate;
    }

    public String getStatus() {
        return status;
    }

    public String getPlanName() {
        return planName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    /**
     * subscriptionType and profilePic are the only fields with setters.
     */
    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    @Override
    public String toString() {
        // The string includes the eleven builder-backed fields and leaves out profilePic and
        // subscriptionType.
        return "UserDetailsModel{" +
                "userid='" + userid + '\'' +
                ", firstName='" + firstName + '\'' +
                ", middleName='" + middleName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", istTrial=" + istTrial +
                ", upgraded=" + upgraded +
                ", updated='" + updated + '\'' +
                ", emailAddress='" + emailAddress + '\'' +
                ", upgradeDate='" + upgradeDate + '\'' +
                ", status='" + status + '\'' +
                ", planName='" + planName + '\'' +
                '}';
    }

    /**
     * Each setter stores its value and returns the same builder so calls chain, e.g. new
     * Builder().userid("u1").planName("basic").build(). Fields never set stay null. The builder
     * can be reused, and each build() makes a new model from its current values.
     */
    public final static class Builder {
        private String userid;
        private String firstName;
        private String middleName;
        private String lastName;
        private Boolean istTrial;
        private Boolean upgraded;
        private String updated;
        private String emailAddress;
        private String upgradeDate;
        private String status;
        private String planName;

        public Builder() {
        }

        public Builder userid(String val) {
            userid = val;
            return this;
        }

        public Builder firstName(String val) {
            firstName = val;
            return this;
        }

        public Builder middleName(String val) {
            middleName = val;
            return this;
        }

        public Builder lastName(String val) {
            lastName = val;
            return this;
        }

        public Builder istTrial(Boolean val) {
            istTrial = val;
            return this;
        }

        public Builder upgraded(Boolean val) {
            upgraded = val;
            return this;
        }

        public Builder updated(String val) {
            updated = val;
            return this;
        }

        public Builder emailAddress(String val) {
            emailAddress = val;
            return this;
        }

        public Builder upgradeDate(String val) {
            upgradeDate = val;
            return this;
        }

        public Builder status(String val) {
            status = val;
            return this;
        }

        public Builder planName(String val) {
            planName = val;
            return this;
        }

        /**
         * Every call returns a separate model, so later builder changes do not alter models
         * already built.
         */
        public UserDetailsModel build() {
            return new UserDetailsModel(this);
        }
    }
}
