package tv.garrafen.ferrari.data.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A series profile. Only the id is stored.
 */
public class SeriesProfileModel extends BaseModel {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
