/*
 * Checks three rules that the VOD job tests rely on. A guest who taps Watch Now, on Home's
 * featured title and then on its movie page, or who taps an episode row on a series page, lands in
 * AuthenticationActivity. A basic user sees Get Premium on premium movie and series pages, and
 * playing either opens the upgrade sheet instead of a player. A guest who loses the network sees
 * an offline message on the second bottom-bar tab.
 */
package tv.garrafen.ferrari.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tv.garrafen.ferrari.AppHarness;
import tv.garrafen.ferrari.activities.authentication.AuthenticationActivity;
import tv.garrafen.ferrari.screens.home.HomeController;
import tv.garrafen.ferrari.screens.movies.MoviesProfileController;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.screens.series.SeriesProfileController;

/** The rules the VOD jobs rest on: login before playing, the premium check, the offline message. */
@RunWith(RobolectricTestRunner.class)
public class VodRulesTest {

    @Test
    public void aGuestIsSentToLogInToWatchAMovieOrAnEpisode() {
        NavController nav = VodWalk.guest();
        Activity main = nav.getActivity();
        // Home's featured Watch Now opens the movie page rather than playing, which is why the
        // page's own button is tapped next.
        VodWalk.tap(VodWalk.field(VodWalk.top(nav, HomeController.class), "btnWatchNow"));
        MoviesProfileController movie = VodWalk.top(nav, MoviesProfileController.class);
        assertTrue(VodWalk.shows(main, "Login to Watch"));
        VodWalk.tap(VodWalk.field(movie, "btnWatchNow"));
        // follow returns the activity that main starts within 5 s; for a guest that is the login
        // screen, not the player.
        assertTrue(AppHarness.follow(main, 5000) instanceof AuthenticationActivity);
        // Back returns to Home, so the series half starts from the lanes.
        main.onBackPressed();

        RecyclerView lanes = VodWalk.field(VodWalk.top(nav, HomeController.class), "rvContents");
        VodWalk.tapRow(VodWalk.lane(lanes, 2), 1);
        SeriesProfileController series = VodWalk.top(nav, SeriesProfileController.class);
        VodWalk.tapRow(VodWalk.field(VodWalk.tab(series, 0), "rvEpisodes"), 0);
        assertTrue(AppHarness.follow(main, 5000) instanceof AuthenticationActivity);
    }

    @Test
    public void aBasicUserGetsThePremiumSheetForAPremiumMovieOrEpisode() {
        NavController nav = VodWalk.logIn("maria@streaming.example", "maria1234");
        Activity main = nav.getActivity();
        RecyclerView newReleases = VodWalk.field(VodWalk.top(nav, HomeController.class), "rvNewReleases");
        VodWalk.tapRow(newReleases, 1);
        MoviesProfileController movie = VodWalk.top(nav, MoviesProfileController.class);
        assertTrue(VodWalk.shows(main, "Harbor Lights"));
        assertTrue(VodWalk.shows(main, "Get Premium"));
        VodWalk.tap(VodWalk.field(movie, "btnWatchNow"));
        assertPremiumSheet(main);
        ShadowDialog.getLatestDialog().dismiss();
        main.onBackPressed();

        VodWalk.tapRow(VodWalk.field(VodWalk.top(nav, HomeController.class), "rvNewReleases"), 4);
        SeriesProfileController series = VodWalk.top(nav, SeriesProfileController.class);
        assertTrue(VodWalk.shows(main, "First Shift"));
        assertEquals("Get Premium", VodWalk.<Button>field(series, "btnWatchNow").getText().toString());
        VodWalk.tapRow(VodWalk.field(VodWalk.tab(series, 0), "rvEpisodes"), 0);
        assertPremiumSheet(main);
    }

    /**
     * Passes only if the latest dialog is showing and carries the upgrade text, and no activity,
     * such as the player, starts within 1 s.
     */
    private static void assertPremiumSheet(Activity main) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet != null && sheet.isShowing());
        assertTrue(AppHarness.findText(sheet.getWindow().getDecorView(), "Upgrade to Acme Stream Premium") != null);
        assertNull(AppHarness.follow(main, 1000));
    }

    @Test
    public void offlineTheMoviesAndSeriesTabSaysSo() {
        NavController nav = VodWalk.guest();
        Activity main = nav.getActivity();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's shadow makes getActiveNetworkInfo return null, which the app reads as
        // offline; this runs after launch, so Home has already loaded.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        VodWalk.tapTab(nav, 1);
        assertTrue(VodWalk.shows(main, "You are offline."));
    }
}
