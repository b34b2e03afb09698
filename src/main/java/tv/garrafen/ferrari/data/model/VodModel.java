/*
 * Mutable holder for an on-demand title shown in lists. It keeps two numeric ids and text fields
 * for title, description, image, genre, duration, content type, provider name, and an action with
 * its type. All fields are set and read through plain accessors with no checks. It extends
 * DBFlow's BaseModel, which supplies the save, update and delete methods.
 */
package tv.garrafen.ferrari.data.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * An on-demand title as shown in the lists. Only the id is stored.
 */
public class VodModel extends BaseModel {
    /**
     * This is a separate number from contentId, and the two are never linked here. An int field
     * reads 0 until its setter is called.
     */
    private int id;

    private int contentId;

    private String title;

    private String description;

    private String image;

    private String genre;

    /**
     * Held as text exactly as given and never parsed, so any format passes through unchanged.
     */
    private String duration;

    private String contentType;

    private String contentProviderName;

    /**
     * The action string and actionType are set independently; nothing here checks that they agree.
     */
    private String action;

    private String actionType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentProviderName() {
        return contentProviderName;
    }

    public void setContentProviderName(String contentProviderName) {
        this.contentProviderName = contentProviderName;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }
}
