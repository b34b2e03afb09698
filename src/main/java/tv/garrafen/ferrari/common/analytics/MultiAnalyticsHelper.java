package tv.garrafen.ferrari.common.analytics;

import java.util.ArrayList;
import java.util.List;

import tv.garrafen.ferrari.common.analytics.events.SignUpEvent;

/**
 * Forwards each call to every added helper, in the order they were added.
 */
public class MultiAnalyticsHelper implements AnalyticsHelper {
    /**
     * An empty list makes both calls do nothing. A helper added twice receives each event twice.
     */
    private List<AnalyticsHelper> AnalyticsHelpers = new ArrayList<>();

    public void add(AnalyticsHelper trackingManager) {
        AnalyticsHelpers.add(trackingManager);
    }

    public void clear() {
        AnalyticsHelpers.clear();
    }

    @Override
    public void trackEvent(Event event) {
        // An exception from one helper propagates and skips the helpers after it.
        for (AnalyticsHelper helper : AnalyticsHelpers) {
            helper.trackEvent(event);
        }
    }

    @Override
    public void signUp(SignUpEvent event) {
        for (AnalyticsHelper helper : AnalyticsHelpers) {
            helper.signUp(event);
        }
    }
}
