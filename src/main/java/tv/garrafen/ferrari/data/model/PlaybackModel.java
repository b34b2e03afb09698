/*
 * Gson target for a JSON object whose "playback" key holds the nested Playback data, which callers
 * reach through getPlayback. Playback maps each JSON key to a field, either by @SerializedName or
 * by an identical field name, and exposes getters and setters for most of them.
 */
package tv.garrafen.ferrari.data.model;

import com.google.gson.annotations.SerializedName;

public class PlaybackModel {

    /**
     * Stays null when the JSON has no "playback" key.
     */
    private Playback playback;

    public PlaybackModel() {}

    public Playback getPlayback() {
        return playback;
    }

    /**
     * Playback is an inner, non-static class, so creating one with new needs an enclosing
     * PlaybackModel instance.
     */
    public class Playback {

        /**
         * The JSON key includes the leading "@" as a literal character.
         */
        @SerializedName("@assetId")
        private int assetId;
        private String title;
        /**
         * The keys "live" and "drmProtected" map to is-prefixed fields. Absent keys leave them
         * false.
         */
        @SerializedName("live")
        private boolean isLive;
        @SerializedName("drmProtected")
        private boolean isDrmProtected;
        @SerializedName("playbackStatus")
        private String playbackStatus;
        /**
         * Without an annotation, the key must be exactly "hasItems".
         */
        private boolean hasItems;
        /**
         * Public and without an accessor, so callers read this field directly.
         */
        @SerializedName("items")
        public PlaybackItem playbackItem;
        /**
         * Times are kept as raw strings. Parsing them is left to callers.
         */
        private String encoderStartTime;
        private String liveBroadcastTime;

        public Playback() {}

        public int getAssetId() {
            return assetId;
        }

        public void setAssetId(int assetId) {
            this.assetId = assetId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isLive() {
            return isLive;
        }

        public void setLive(boolean live) {
            isLive = live;
        }

        public boolean isDrmProtected() {
            return isDrmProtected;
        }

        public void setDrmProtected(boolean drmProtected) {
            isDrmProtected = drmProtected;
        }

        public String getPlaybackStatus() {
            return playbackStatus;
        }

        public void setPlaybackStatus(String playbackStatus) {
            this.playbackStatus = playbackStatus;
        }

        public boolean isHasItems() {
            return hasItems;
        }

        public void setHasItems(boolean hasItems) {
            this.hasItems = hasItems;
        }

        public String getEncoderStartTime() {
            return encoderStartTime;
        }

        public void setEncoderStartTime(String encoderStartTime) {
            this.encoderStartTime = encoderStartTime;
        }

        public String getLiveBroadcastTime() {
            return liveBroadcastTime;
        }

        public void setLiveBroadcastTime(String liveBroadcastTime) {
            this.liveBroadcastTime = liveBroadcastTime;
        }
    }
}
