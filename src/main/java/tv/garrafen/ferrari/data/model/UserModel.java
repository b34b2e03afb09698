/*
 * Holds a user parsed from JSON by Gson and saved through DBFlow. Its table adapter stores only
 * userId and isSubscribed, so channelRights stays in memory until setUserAccessRights copies each
 * entry into its own UserAccessModel row.
 */
package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

public class UserModel extends BaseModel {
    @SerializedName("user_id")
    String userId;

    @SerializedName("channel_rights")
    List<String> channelRights;

    @SerializedName("subscribed")
    boolean isSubscribed;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<String> getChannelRights() {
        return channelRights;
    }

    public void setChannelRights(List<String> channelRights) {
        this.channelRights = channelRights;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }

    public void setSubscribed(boolean subscribed) {
        isSubscribed = subscribed;
    }

    /**
     * channelRights and userId must be non-null, or a NullPointerException is thrown. New ids
     * continue from the current UserAccessModel row count: with 3 rows and rights [a, b], rows 3
     * and 4 are saved, each with the user id stripped of whitespace.
     */
    public void setUserAccessRights(){
    int size = new Select().from(UserAccessModel.class).queryList().size();
        for (int z = 0;z<getChannelRights().size();z++){
            String rightsId = getChannelRights().get(z);
            UserAccessModel userAccessModel = new UserAccessModel();
            userAccessModel.setId(size + z);
            userAccessModel.setUserId(getUserId().replaceAll("\\s",""));
            userAccessModel.setAccessRights(rightsId);
            userAccessModel.save();
        }
    }

}
