/*
 * Fans each analytics call out to a list of registered sinks, so callers can report to several
 * back ends through one AnalyticsHelper. Sinks are called in the order they were added, and clear
 * empties the list, after which calls do nothing.
 */
package tv.garrafen.ferrari.common.analytics;

import java.util.ArrayList;
import java.util.List;

import tv.garrafen.ferrari.common.analytics.events.SignUpEvent;

public class MultiAnalyticsHelper implements AnalyticsHelper {
    private List<AnalyticsHelper> analyticsHelpers = new ArrayList<>();

    public void add(AnalyticsHelper helper) {
        // Duplicates are not filtered, so a sink added twice receives every event twice.
        analyticsHelpers.add(helper);
    }

    public void clear() {
        analyticsHelpers.clear();
    }

    @Override
    public void trackEvent(Event event) {
        for (AnalyticsHelper helper : analyticsHelpers) {
            helper.trackEvent(event);
        }
    }

    @Override
    public void signUp(SignUpEvent event) {
        for (AnalyticsHelper helper : analyticsHelpers) {
            helper.signUp(event);
        }
    }
}
