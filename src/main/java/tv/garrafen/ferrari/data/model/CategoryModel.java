/*
 * Category data read by Gson plus a device-side selection flag, with a Builder for making a
 * category from an id and a name alone.
 */
package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A channel category from the server. isSelected is set on the device to mark the category shown.
 */
public class CategoryModel extends BaseModel {
    /**
     * Boxed types, so keys the server omits stay null rather than 0 or false; getId can return
     * null.
     */
    @SerializedName("id")
    Integer id;

    @SerializedName("name")
    String name;

    @SerializedName("description")
    String description;

    @SerializedName("sequence")
    Integer sequence;

    @SerializedName("active")
    Boolean active;

    @SerializedName("image")
    String image;

    @SerializedName("thumbnail")
    String thumbnail;

    /**
     * Has no SerializedName, so Gson fills it only from a key named isSelected; otherwise null
     * until setSelected.
     */
    Boolean isSelected;

    public Integer getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** False while the flag is unset. */
    public boolean getSelected() {
        return isSelected != null && isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public static class Builder {
        /**
         * One model per builder: build() returns this same instance, so builder calls made after
         * build() change the model already returned.
         */
        private final CategoryModel model = new CategoryModel();

        public Builder id(int id) {
            model.id = id;
            return this;
        }

        public Builder name(String name) {
            model.name = name;
            return this;
        }

        public CategoryModel build() {
            return model;
        }
    }
}
