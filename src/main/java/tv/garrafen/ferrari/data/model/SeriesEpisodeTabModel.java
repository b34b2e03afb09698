package tv.garrafen.ferrari.data.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * An episode of the series page tab. Only the id is stored.
 */
public class SeriesEpisodeTabModel extends BaseModel {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
