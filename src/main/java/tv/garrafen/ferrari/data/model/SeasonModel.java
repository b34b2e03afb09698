/*
 * Season data filled by Gson; only seriesId can be changed afterwards.
 */
package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One season of a series. toString is the label the season spinners show.
 */
public class SeasonModel {

    @SerializedName("seasonid")
    private int seasonId;
    @SerializedName("seriesid")
    private int seriesId;
    @SerializedName("seriesnumber")
    private int seriesNumber;

    /**
     * Gives Gson a no-argument constructor to build instances with.
     */
    public SeasonModel() {}

    public int getSeasonId() {
        return seasonId;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public int getSeriesNumber() {
        return seriesNumber;
    }

    @Override
    public String toString() {
        // Uses seriesNumber, not seasonId: seriesnumber 2 gives "Season 2", and a missing key
        // gives "Season 0".
        return "Season " + seriesNumber;
    }
}
