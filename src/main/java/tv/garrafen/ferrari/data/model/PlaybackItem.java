package tv.garrafen.ferrari.data.model;

/**
 * The "items" object of a playback reply: the stream URL and its DRM licence.
 */
public class PlaybackItem {

    public Item item;

    public static class Item {

        private String url;
        private License license;

        public String getUrl() {
            return url;
        }

        public License getLicense() {
            return license;
        }
    }

    /**
     * name is the DRM scheme (widevine, playready, cenc or a UUID) and uri the licence server.
     */
    public static class License {

        private String name;
        private String uri;

        public String getName() {
            return name;
        }

        public String getUri() {
            return uri;
        }
    }
}
