package tv.garrafen.ferrari.data.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A notification shown on the home screen. Only the id is stored.
 */
public class NotificationModel extends BaseModel {
    private int id;

    private String title;

    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
