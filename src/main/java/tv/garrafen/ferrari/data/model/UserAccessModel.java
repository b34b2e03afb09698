package tv.garrafen.ferrari.data.model;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One channel access right of the logged-in user, saved from UserModel.channel_rights.
 */
public class UserAccessModel extends BaseModel {
    int id;

    String userId;

    String accessRights;

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAccessRights(String accessRights) {
        this.accessRights = accessRights;
    }

    /** The first stored row, or null when none is stored. */
    public static UserAccessModel get() {
        return SQLite.select().from(UserAccessModel.class).querySingle();
    }
}
