/*
 * Debug sink that writes each event through Timber instead of sending it anywhere.
 */
package tv.garrafen.ferrari.common.analytics;

import timber.log.Timber;

import tv.garrafen.ferrari.common.analytics.events.SignUpEvent;

public class SampleAnalyticsHelper implements AnalyticsHelper {

    @Override
    public void trackEvent(Event event) {
        // The name is followed directly by the map text with no separator, for example "Sign
        // Up{success=true, ...}".
        Timber.d(event.getEventName() + event.getProperties().toString());
    }

    @Override
    public void signUp(SignUpEvent event) {
        Timber.d(event.getEventName() + event.getProperties().toString());
    }
}
