/*
 * Warning data that Gson fills from title, description, interval and duration, with static helpers
 * that read or empty the whole stored table.
 */
package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

/**
 * An early-warning message shown in the ticker and banner. primaryKey is assigned by SQLite.
 */
public class EarlyWarning extends BaseModel {
    /**
     * Has no SerializedName, so a reply sets it only through a key named primaryKey; it is 0 until
     * a row is saved.
     */
    private int primaryKey;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("interval")
    private int interval;

    @SerializedName("duration")
    private int duration;

    public int getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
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

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** Every stored warning; an empty list when none is stored. */
    public static List<EarlyWarning> getAll() {
        // Runs synchronously on the calling thread.
        return SQLite.select().from(EarlyWarning.class).queryList();
    }

    public static void deleteAll() {
        // Because primaryKey is assigned on insert, saving a fetched list again adds new rows;
        // emptying the table first is what stops earlier rows from piling up.
        Delete.table(EarlyWarning.class);
    }
}
