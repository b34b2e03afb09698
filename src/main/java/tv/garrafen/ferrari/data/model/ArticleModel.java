/*
 * Article text that Gson fills from the id, title and body keys; the setters also let one be built
 * by hand.
 */
package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * An article page (about, contact, terms) from the server.
 */
public class ArticleModel extends BaseModel {
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    /**
     * Held exactly as received; nothing here renders or strips markup.
     */
    @SerializedName("body")
    private String body;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
