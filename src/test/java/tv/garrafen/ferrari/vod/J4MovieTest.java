/*
 * Drives a logged-in user through a movie page and into playback. Home's first New Release opens
 * the page, the Details tab shows the cast, and a Similar title pushes a second page that back
 * then pops. Watch Now starts the player, which is checked for its genre line and for DASH
 * manifest and Widevine license URLs, both built from title id 7001.
 */
package tv.garrafen.ferrari.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.garrafen.ferrari.AppHarness;
import tv.garrafen.ferrari.screens.home.HomeController;
import tv.garrafen.ferrari.screens.movies.MoviesProfileController;
import tv.garrafen.ferrari.screens.nav.NavController;

/** J4: a movie page (similar, details) and watching the movie. */
@RunWith(RobolectricTestRunner.class)
public class J4MovieTest {

    @Test
    public void moviePageAndPlayback() {
        NavController nav = VodWalk.logIn("maria@streaming.example", "maria1234");
        Activity main = nav.getActivity();
        VodWalk.tapRow(VodWalk.field(VodWalk.top(nav, HomeController.class), "rvNewReleases"), 0);
        MoviesProfileController movie = VodWalk.top(nav, MoviesProfileController.class);
        assertTrue(VodWalk.shows(main, "A ferry captain makes one last crossing"));
        Button watch = VodWalk.field(movie, "btnWatchNow");
        // The same button reads Login to Watch for a guest and Get Premium on a premium title (see
        // VodRulesTest), so waiting up to 10 s for Watch Now also checks that maria may play this
        // one.
        assertTrue(AppHarness.runUntil(() -> "Watch Now".contentEquals(watch.getText()), 10000));

        VodWalk.<TabLayout>field(movie, "tabLayout").getTabAt(1).select();
        assertTrue(VodWalk.shows(main, "Ana Cruz"));
        // Similar titles: another movie of the provider or genre opens its own page.
        VodWalk.tapRow(VodWalk.field(VodWalk.tab(movie, 0), "rvSimilars"), 0);
        assertTrue(VodWalk.top(nav, MoviesProfileController.class) != movie);
        main.onBackPressed();
        // Back pops the similar page and leaves the very same controller instance on top, so
        // watch, read above, is still this page's live button.
        assertTrue(VodWalk.top(nav, MoviesProfileController.class) == movie);

        VodWalk.tap(watch);
        Activity playerActivity = AppHarness.follow(main, 10000);
        SimpleExoPlayer player = VodWalk.player(playerActivity);
        assertTrue(VodWalk.shows(playerActivity, "Drama / 108 min"));
        assertEquals(AppHarness.BASE_URL + "media/7001/manifest.mpd", player.getMediaSource().getUri().toString());
        assertEquals(AppHarness.BASE_URL + "drm/widevine/7001",
                ((DefaultDrmSessionManager<?>) player.getDrmSessionManager()).getCallback().getLicenseUrl());
    }
}
