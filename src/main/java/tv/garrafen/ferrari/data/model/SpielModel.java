package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A spiel (a titled message, e.g. the terms or the privacy policy) from the server, stored under
 * its number.
 */
public class SpielModel extends BaseModel {
    @SerializedName("spielno")
    String spielno;

    @SerializedName("title")
    String title;

    @SerializedName("message")
    String message;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    /** The spiel stored under spielNo, or null when there is none. */
    public static SpielModel getSpielByNo(String spielNo) {
        return new Select().from(SpielModel.class).where(SpielModel_Table.spielno.eq(spielNo)).querySingle();
    }
}
