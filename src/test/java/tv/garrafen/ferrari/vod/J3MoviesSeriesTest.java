/*
 * A guest opens MOVIES & SERIES, picks the second content provider, waits for its four shows and
 * opens the fourth, a series. That series page shows its texts and a login label on the watch
 * button. Each step reads the controller that VodWalk finds on top of the nav stack.
 */
package tv.garrafen.ferrari.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.garrafen.ferrari.AppHarness;
import tv.garrafen.ferrari.screens.home.MovieSeriesController;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.screens.series.SeriesProfileController;
import tv.garrafen.ferrari.screens.shows.ShowController;

/** J3: MOVIES & SERIES, a content provider, its shows, a title page. */
@RunWith(RobolectricTestRunner.class)
public class J3MoviesSeriesTest {

    @Test
    public void providerShowsOpenATitle() {
        Activity main = AppHarness.start();
        NavController nav = (NavController) VodWalk.root(main);
        // Tab index 1 is MOVIES & SERIES.
        VodWalk.tapTab(nav, 1);
        MovieSeriesController providers = VodWalk.top(nav, MovieSeriesController.class);
        assertTrue(VodWalk.shows(main, "Studio Lumen"));
        VodWalk.tapRow(VodWalk.field(providers, "rvProviders"), 1);

        ShowController shows = VodWalk.top(nav, ShowController.class);
        RecyclerView grid = VodWalk.field(shows, "rvShows");
        assertTrue(AppHarness.runUntil(() -> VodWalk.rows(grid) == 4, 20000));
        // Row 3 is the last of the four shows; it is a series, so SeriesProfileController opens.
        VodWalk.tapRow(grid, 3);
        SeriesProfileController series = VodWalk.top(nav, SeriesProfileController.class);
        assertTrue(VodWalk.shows(main, "Little Explorers"));
        assertTrue(VodWalk.shows(main, "The Volcano"));
        // A guest's watch button asks for login instead of offering play.
        assertEquals("Login to Watch", VodWalk.<android.widget.Button>field(series, "btnWatchNow").getText().toString());
    }
}
