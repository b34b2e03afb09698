package tv.garrafen.ferrari.data.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A schedule entry of the channel page. Only the id is stored.
 */
public class ChannelPageSchedModel extends BaseModel {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
