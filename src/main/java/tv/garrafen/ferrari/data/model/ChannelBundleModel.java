package tv.garrafen.ferrari.data.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A channel bundle of the channel page. Only the id is stored.
 */
public class ChannelBundleModel extends BaseModel {
    private int id;

    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
