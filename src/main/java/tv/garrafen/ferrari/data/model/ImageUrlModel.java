package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * An image base URL from the server, stored under its key (e.g. "imageUrl").
 */
public class ImageUrlModel extends BaseModel {
    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** The image URL stored under key (compared case-sensitively), or null when there is none. */
    public static ImageUrlModel getImageByKey(String key) {
        return new Select().from(ImageUrlModel.class).where(ImageUrlModel_Table.key.eq(key)).querySingle();
    }
}
