/*
 * Checks search's two failure paths for a guest. A keyword that matches nothing shows a "No
 * results found for" message over an empty list. A search with no active network shows an offline
 * toast and leaves both the list and any no-results text empty.
 */
package tv.garrafen.ferrari.screens.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import tv.garrafen.ferrari.AppHarness;
import tv.garrafen.ferrari.screens.channel_page.LiveTvSteps;

/** Search's rules: a keyword nothing matches says so; offline, nothing is asked and the user is told. */
@RunWith(RobolectricTestRunner.class)
public class SearchRulesTest {

    @Test
    public void noMatchSaysNoResults() {
        Activity main = LiveTvSteps.openMain();
        RecyclerView results = LiveTvSteps.search(main, "zebra");
        // The message carries the keyword, so the text waited for is built from "zebra".
        assertTrue(AppHarness.runUntil(() -> AppHarness.findText(main.getWindow().getDecorView(), "No results found for zebra") != null, 10000));
        assertEquals(0, results.getAdapter().getItemCount());
    }

    @Test
    public void offlineSearchTellsUserOffline() {
        Activity main = LiveTvSteps.openMain();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the app sees itself as offline before the search is typed.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RecyclerView results = LiveTvSteps.search(main, "news");
        // A fixed run is enough here, since only a toast is expected.
        AppHarness.run(1000);
        assertEquals("You are offline.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, results.getAdapter().getItemCount());
        // No no-results text shows that the offline path stops before results would be shown.
        assertNull(AppHarness.findText(main.getWindow().getDecorView(), "No results"));
    }
}
