/*
 * Shows a guest's Home screen from start. The test waits for the new releases and the content
 * lanes to fill, then checks the other lanes and the login prompt that replaces My List. It opens
 * a title from a lane, then the featured title through Watch now, and finally taps Add to list,
 * which must lead to AuthenticationActivity. Controllers and their private views are reached
 * through VodWalk. After each back press HomeController is fetched again, so the later taps use
 * the controller on top.
 */
package tv.garrafen.ferrari.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.garrafen.ferrari.AppHarness;
import tv.garrafen.ferrari.activities.authentication.AuthenticationActivity;
import tv.garrafen.ferrari.screens.home.HomeController;
import tv.garrafen.ferrari.screens.movies.MoviesProfileController;
import tv.garrafen.ferrari.screens.nav.NavController;

/** J2: the Home lanes from the stand-in's catalogue, as a guest sees them from the start. */
@RunWith(RobolectricTestRunner.class)
public class J2HomeLanesTest {

    @Test
    public void homeLanesOpenTitlesAndThePosterSendsAGuestToLogIn() {
        Activity main = AppHarness.start();
        NavController nav = (NavController) VodWalk.root(main);
        HomeController home = VodWalk.top(nav, HomeController.class);
        RecyclerView newReleases = VodWalk.field(home, "rvNewReleases");
        RecyclerView lanes = VodWalk.field(home, "rvContents");
        // Both counts are awaited together. Lane 1's own rows fill separately, hence the second
        // wait on the nested list.
        assertTrue(AppHarness.runUntil(() -> VodWalk.rows(newReleases) == 6 && VodWalk.rows(lanes) == 3, 20000));
        assertTrue(VodWalk.shows(main, "Archipelago Docs"));
        assertTrue(AppHarness.runUntil(() -> VodWalk.rows(VodWalk.lane(lanes, 1)) == 4, 20000));
        assertTrue(VodWalk.rows(VodWalk.field(home, "rvPayPerView")) > 0);
        assertTrue(VodWalk.rows(VodWalk.field(home, "rvContinueWatch")) > 0);
        // A guest has no My List: the lane gives way to a login prompt.
        assertEquals(View.GONE, VodWalk.<View>field(home, "myListContainer").getVisibility());
        assertEquals(View.VISIBLE, VodWalk.<View>field(home, "llPlaceholderLogin").getVisibility());

        // Row 0 of lane 1 opens a title page; VodWalk.top returns it once it is on top.
        VodWalk.tapRow(VodWalk.lane(lanes, 1), 0);
        VodWalk.top(nav, MoviesProfileController.class);
        assertTrue(VodWalk.shows(main, "Rooftop Run"));
        // Back returns to Home, whose controller is read again before the next tap.
        main.onBackPressed();

        home = VodWalk.top(nav, HomeController.class);
        VodWalk.tap(VodWalk.field(home, "btnWatchNow"));
        VodWalk.top(nav, MoviesProfileController.class);
        assertTrue(VodWalk.shows(main, "The Last Ferry"));
        main.onBackPressed();

        home = VodWalk.top(nav, HomeController.class);
        VodWalk.tap(VodWalk.field(home, "btnAddList"));
        // A guest who taps Add to list is sent to log in; follow must hand back that activity
        // within five seconds.
        assertTrue(AppHarness.follow(main, 5000) instanceof AuthenticationActivity);
    }
}
