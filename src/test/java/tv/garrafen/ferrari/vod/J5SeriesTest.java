/*
 * Drives a logged-in user through a series page. The second title of Home's third provider lane
 * opens Island Kitchen, the episodes tab switches season with its spinner, and an episode row
 * starts playback of media 8022. The test then returns to the series page's controllers to check
 * that the Similar tab holds exactly one title and that Details names the host.
 */
package tv.garrafen.ferrari.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.garrafen.ferrari.AppHarness;
import tv.garrafen.ferrari.screens.home.HomeController;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.screens.series.SeriesProfileController;
import tv.garrafen.ferrari.screens.series.episodes.EpisodeTabController;

/** J5: a series page (episodes by season, similar, details) and watching an episode. */
@RunWith(RobolectricTestRunner.class)
public class J5SeriesTest {

    @Test
    public void seasonsEpisodesAndPlayback() {
        NavController nav = VodWalk.logIn("maria@streaming.example", "maria1234");
        Activity main = nav.getActivity();
        RecyclerView lanes = VodWalk.field(VodWalk.top(nav, HomeController.class), "rvContents");
        VodWalk.tapRow(VodWalk.lane(lanes, 2), 1);
        SeriesProfileController series = VodWalk.top(nav, SeriesProfileController.class);
        assertTrue(VodWalk.shows(main, "Island Kitchen"));
        assertTrue(VodWalk.shows(main, "Coconut Country"));

        EpisodeTabController episodes = (EpisodeTabController) VodWalk.tab(series, 0);
        // Position 1 is the spinner's second entry, whose episodes include Street Grill.
        VodWalk.<Spinner>field(episodes, "spinner").setSelection(1);
        assertTrue(VodWalk.shows(main, "Street Grill"));
        VodWalk.tapRow(VodWalk.field(episodes, "rvEpisodes"), 1);
        assertEquals(AppHarness.BASE_URL + "media/8022/manifest.mpd",
                VodWalk.player(AppHarness.follow(main, 10000)).getMediaSource().getUri().toString());

        TabLayout tabs = VodWalk.field(series, "tabLayout");
        tabs.getTabAt(1).select();
        RecyclerView similar = VodWalk.field(VodWalk.tab(series, 1), "rvSimilars");
        // Waits up to 15 s for exactly one similar title instead of reading the count once.
        assertTrue(AppHarness.runUntil(() -> VodWalk.rows(similar) == 1, 15000));
        tabs.getTabAt(2).select();
        assertTrue(VodWalk.shows(main, "Chef Lani Torres"));
    }
}
