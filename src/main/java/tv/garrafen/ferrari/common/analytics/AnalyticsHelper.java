/*
 * Contract for analytics sinks: one call for generic events, one for sign-up events.
 */
package tv.garrafen.ferrari.common.analytics;

import tv.garrafen.ferrari.common.analytics.events.SignUpEvent;

public interface AnalyticsHelper {
    void trackEvent(Event event);
    void signUp(SignUpEvent event);
}
