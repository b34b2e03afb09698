/*
 * Holds the player's saved settings (mute, playlist window, position, play-when-ready, view mode,
 * orientation flag, brightness, video id and URL) as a DBFlow row, which getCurrentState reads
 * back. setId stores nothing, so id stays 0 on every instance. As a result, every save of this
 * model targets the same primary key and overwrites the one row that querySingle returns.
 */
package tv.garrafen.ferrari.data.model;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class PlayerStateModel extends BaseModel {

    private int id;

    private boolean isMute;

    private int currentWindow;

    private long playbackPosition;

    private boolean isPlayWhenReady;

    private int viewMode;

    private boolean isFromLandscape;

    private int brightness;

    private String videoId;

    private String currentUrl;

    public PlayerStateModel() {
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public boolean isFromLandscape() {
        return isFromLandscape;
    }

    public void setFromLandscape(boolean fromLandscape) {
        isFromLandscape = fromLandscape;
    }

    public int getId() {
        return id;
    }

    // The given id is ignored; id keeps its default value.
    public void setId(int id) {
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    public int getCurrentWindow() {
        return currentWindow;
    }

    public void setCurrentWindow(int currentWindow) {
        this.currentWindow = currentWindow;
    }

    public long getPlaybackPosition() {
        return playbackPosition;
    }

    public void setPlaybackPosition(long playbackPosition) {
        this.playbackPosition = playbackPosition;
    }

    public boolean isPlayWhenReady() {
        return isPlayWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        isPlayWhenReady = playWhenReady;
    }

    /**
     * Returns the first row of the table, or null when nothing has been saved yet, so callers must
     * handle null before the first save.
     */
    public static PlayerStateModel getCurrentState() {
        return SQLite.select().from(PlayerStateModel.class).querySingle();
    }

    public int getViewMode() {
        return viewMode;
    }

    /**
     * Only 0 and 1 are stored; any other value is dropped and the previous mode is kept. For
     * example, setViewMode(2) after setViewMode(1) leaves 1, and a fresh instance stays at 0.
     * loadFromCursor also passes through this check.
     */
    public void setViewMode(int viewMode) {
        if(viewMode ==0 || viewMode == 1){
            this.viewMode = viewMode;
        }
    }
}
