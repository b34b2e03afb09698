/*
 * A logged-in user searches one keyword, gets mixed on-demand and live results, and opens the
 * channel result, which plays. The result count is awaited before the heading and screenshot.
 * ChannelPageController must appear before its stream is checked.
 */
package tv.garrafen.ferrari.screens.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import tv.garrafen.ferrari.AppHarness;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.screens.channel_page.ChannelPageController;
import tv.garrafen.ferrari.screens.channel_page.LiveTvSteps;

/**
 * J11: from the nav toolbar's search, a user finds live channels and on-demand titles by one keyword and opens
 * the channel, which plays.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J11SearchTest {

    @Test
    public void searchThenOpenChannel() {
        Activity main = LiveTvSteps.logIn(LiveTvSteps.startApp(), "juan@streaming.example", "juan1234");
        // Two letters match both on-demand titles and a live channel, so one search yields three
        // rows of mixed kinds.
        RecyclerView results = LiveTvSteps.search(main, "li");
        // Harbor Lights (movie), Little Explorers (series), Lifestyle Asia (channel).
        assertTrue(AppHarness.runUntil(() -> results.getAdapter().getItemCount() == 3, 10000));
        assertNotNull(AppHarness.findText(main.getWindow().getDecorView(), "Search results for li"));
        AppHarness.run(500);
        AppHarness.screenshot(main, "J11-search");

        // Position 2 is the channel result; id 0 taps the whole row.
        LiveTvSteps.tapRow(results, 2, 0);
        assertTrue(AppHarness.runUntil(() -> LiveTvSteps.find(main, ChannelPageController.class) != null, 5000));
        assertTrue(AppHarness.runUntil(() -> String.valueOf(LiveTvSteps.streamUrl(main)).endsWith("/media/9005/manifest.mpd"), 15000));
        // The licence URL ends in the same channel id as the manifest, 9005 in both.
        assertEquals(LiveTvSteps.apiUrl() + "drm/widevine/9005", LiveTvSteps.licenceUrl(main));
    }

}
