package tv.garrafen.ferrari.data.model;

/**
 * A featured programme of a channel. schedule and time are display text.
 */
public class SpotlightModel {

    private String title;
    private String schedule;
    private String time;
    private String thumbnail;

    public String getTitle() {
        return title;
    }

    public String getSchedule() {
        return schedule;
    }

    public String getTime() {
        return time;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
