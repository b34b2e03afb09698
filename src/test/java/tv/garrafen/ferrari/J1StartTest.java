/*
 * Covers the app's start from the launcher. The splash hands over to MainMvpActivity, whose bottom
 * bar opens four screens. An offline splash waits and moves on after a connectivity broadcast, and
 * a splash whose token request can't connect still moves on. A signed-in session ends once the
 * device is deleted on the server and the check a minute later runs. Each test starts from
 * J1Steps.launcher or start, which set garrafen.api.url first.
 */
package tv.garrafen.ferrari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import tv.garrafen.ferrari.activities.SplashActivity;
import tv.garrafen.ferrari.activities.main.MainMvpActivity;
import tv.garrafen.ferrari.screens.channel_page.ChannelPageController;
import tv.garrafen.ferrari.screens.home.HomeController;
import tv.garrafen.ferrari.screens.home.MovieSeriesController;
import tv.garrafen.ferrari.screens.home.ProfileController;

/** J1: the start from the launcher, the bottom bar, and the 60 s token renew / device check loop. */
@RunWith(RobolectricTestRunner.class)
public class J1StartTest {

    @Test
    public void splashOpensMainWithHomeAndEachBarItemOpensItsScreen() {
        Activity splash = AppHarness.launch(J1Steps.launcher());
        // follow waits up to 20 s for the activity the splash starts next; main then waits for
        // NavController's first screen.
        MainMvpActivity main = J1Steps.main(AppHarness.follow(splash, 20000));
        // The splash's text is still found in its window after the hand-over, and isFinishing
        // confirms that it closed itself.
        assertNotNull(AppHarness.findText(splash.getWindow().getDecorView(), "Getting started"));
        assertTrue(splash.isFinishing());

        assertTrue(J1Steps.shows(J1Steps.await(main, HomeController.class), "New Releases"));
        assertTrue(J1Steps.shows(J1Steps.tab(main, 1, MovieSeriesController.class), "Garrafen Originals"));
        assertTrue(J1Steps.shows(J1Steps.tab(main, 2, ChannelPageController.class), "FAVORITES"));
        assertTrue(J1Steps.shows(J1Steps.tab(main, 3, ProfileController.class), "Log In"));
        // HOME starts the bar's stack again.
        J1Steps.tab(main, 0, HomeController.class);
        // After tabs 1, 2 and 3 and then 0, the first child router holds one transaction, so the
        // earlier tabs' screens weren't left stacked.
        assertEquals(1, J1Steps.nav(main).getChildRouters().get(0).getBackstackSize());
    }

    @Test
    public void offlineSplashShowsItsMessageAndGoesOnWhenTheNetworkComesBack() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current info is kept so it can be put back later to bring the connection back.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A DISCONNECTED wifi info with no subtype makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));

        Activity splash = AppHarness.launch(J1Steps.launcher());
        // null means the splash started no other activity within 3 s.
        assertNull(AppHarness.follow(splash, 3000));
        assertNotNull(AppHarness.findText(splash.getWindow().getDecorView(), "You are offline"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(AppHarness.findText(dialog.getWindow().getDecorView(), "No internet connection"));

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // After the info is restored, the broadcast that Android sends on a network change is
        // sent, so receivers registered for it run.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(AppHarness.follow(splash, 15000) instanceof MainMvpActivity);
    }

    /** The API token request can't reach the server (nothing listens at its address): the splash still goes on. */
    @Test
    public void splashGoesOnWhenTheTokenRequestCannotReachTheServer() throws Exception {
        // Binding port 0 gets a free port from the OS; closing the socket at the end of the try
        // leaves nothing listening there, so a connection to it is refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Intent launcher = J1Steps.launcher();
        // Set after launcher(), because launcher itself resets the property to
        // AppHarness.BASE_URL.
        System.setProperty("garrafen.api.url", "http://localhost:" + closedPort + "/");
        try {
            assertTrue(AppHarness.follow(AppHarness.launch(launcher), 20000) instanceof MainMvpActivity);
        } finally {
            // Restored in finally so that a failing assertion doesn't leave later tests pointed at
            // the closed port.
            System.setProperty("garrafen.api.url", AppHarness.BASE_URL);
        }
    }

    @Test
    public void deviceCheckSignsTheUserOutOnceTheDeviceIsRemoved() throws Exception {
        MainMvpActivity main = J1Steps.logIn(J1Steps.start(), "juan@streaming.example", "juan1234");
        AppHarness.run(1000);
        // Mode 0 is MODE_PRIVATE; the file named after the package holds hasLoggedIn,
        // currentUserId and deviceId.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("tv.garrafen.ferrari", 0);
        assertTrue(prefs.getBoolean("hasLoggedIn", false));
        // The device is removed from the account elsewhere; the next check, a minute on, finds the session gone.
        assertEquals(200, J1Steps.call("DELETE", "accounts/device/delete?userid=" + prefs.getString("currentUserId", "")
                + "&deviceid=" + prefs.getString("deviceId", "")));
        // Advancing the main looper by 60 s runs what was scheduled a minute ahead; runUntil then
        // waits up to 10 s for a dialog with the removal text.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(AppHarness.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && AppHarness.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "this device was removed") != null, 10000));
        // The default true means a missing key also fails, so the key must be present and false.
        assertFalse(prefs.getBoolean("hasLoggedIn", true));

        AppHarness.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        // Tapping OK must move from the main screen to SplashActivity within 5 s.
        assertTrue(AppHarness.follow(main, 5000) instanceof SplashActivity);
    }
}
