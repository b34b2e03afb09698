/*
 * Base for analytics events: each supplies a name and a map of string properties, and a shared
 * helper returns that map with chosen keys removed.
 */
package tv.garrafen.ferrari.common.analytics;

import java.util.Map;

public abstract class Event {
    public abstract String getEventName();
    public abstract Map<String, String> getProperties();
    public Map<String, String> getPropertiesExcluding(String... keys) {
        // Removals act on whatever map getProperties returns, so an event that returns a fresh map
        // per call is left unchanged.
        Map<String, String> map = getProperties();
        for (String key : keys) {
            map.remove(key);
        }
        return map;
    }
}
