/*
 * Checks that the early-warning text shows in three places: the main activity's banner, the
 * channel page's ticker and the full-screen player's ticker. Logging in records a start of
 * BannerService, which Robolectric does not run by itself, so the test creates and starts that
 * service by hand. The main looper is then idled by fixed spans of time to see the banner appear
 * and hide. The channel page and player tickers are polled for up to 10 s each.
 */
package tv.garrafen.ferrari.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import tv.garrafen.ferrari.AppHarness;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.activities.main.MainMvpActivity;
import tv.garrafen.ferrari.service.BannerService;

/**
 * J16: the stand-in's early warning (interval 30 s, duration 20 s) in MainMvpActivity's banner through BannerService,
 * in the LIVE TV ticker and in the full-screen player's ticker.
 */
@RunWith(RobolectricTestRunner.class)
public class J16EarlyWarningTest {

    /**
     * Matched as a prefix with startsWith, so each view may show more text after it.
     */
    private static final String WARNING = "Weather advisory : Heavy rains expected in the afternoon";

    @Test
    public void earlyWarningInBannerAndTickers() {
        MainMvpActivity activity = Steps.loginAsJuan();
        // getNextStartedService hands out recorded service starts in order, so this checks that
        // the first service started after login is BannerService.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(BannerService.class.getName(), service.getComponent().getClassName());
        // Creates the service from the recorded intent and delivers one start, with flags 0 and
        // start id 1.
        Robolectric.buildService(BannerService.class, service).create().startCommand(0, 1);
        TextView banner = activity.findViewById(R.id.tv_banner);
        // Advancing the clock 30 s reaches the warning interval, when the banner must be shown.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getText().toString().startsWith(WARNING));
        // Another 20 s (50 s in all) covers the warning's duration, after which the banner is
        // hidden again.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertEquals(View.GONE, banner.getVisibility());

        View page = Steps.openChannel(activity, 0);
        TextView ticker = page.findViewById(R.id.tvWarning);
        // The ticker may be filled later, so this polls for up to 10000 ms; on timeout check
        // throws "not reached: ticker".
        Steps.check(AppHarness.runUntil(() -> ticker.getVisibility() == View.VISIBLE, 10000), "ticker");
        assertTrue(ticker.getText().toString().startsWith(WARNING));

        page.findViewById(R.id.exo_screen).performClick();
        // Tapping exo_screen starts the full-screen player, and follow returns that new activity
        // within 5000 ms.
        Activity player = AppHarness.follow(activity, 5000);
        TextView playerTicker = player.findViewById(R.id.tvWarning);
        Steps.check(AppHarness.runUntil(() -> playerTicker.getVisibility() == View.VISIBLE, 10000), "player ticker");
        assertTrue(playerTicker.getText().toString().startsWith(WARNING));
    }
}
