package tv.garrafen.ferrari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import tv.garrafen.ferrari.activities.SplashActivity;
import tv.garrafen.ferrari.activities.main.MainMvpActivity;
import tv.garrafen.ferrari.screens.home.ProfileController;

/** J12: log in through the sign-in page, log out, a refused sign-in and the sign-up page. */
@RunWith(RobolectricTestRunner.class)
public class J12LoginTest {

    @Test
    public void logInShowsTheAccountOnMoreAndLogOutReturnsToAGuest() throws Exception {
        MainMvpActivity main = J1Steps.logIn(J1Steps.start(), "maria@streaming.example", "maria1234");
        ProfileController more = J1Steps.tab(main, 3, ProfileController.class);
        assertTrue(J1Steps.shows(more, "Maria Reyes"));
        assertFalse(J1Steps.visible(more, R.id.btn_login));

        more.getView().findViewById(R.id.tvLogout).performClick();
        Activity splash = AppHarness.follow(main, 10000);
        assertTrue(splash instanceof SplashActivity);
        more = J1Steps.tab(J1Steps.main(AppHarness.follow(splash, 20000)), 3, ProfileController.class);
        assertTrue(J1Steps.visible(more, R.id.btn_login));
        assertFalse(J1Steps.visible(more, R.id.container_profile));
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        Activity signIn = J1Steps.openSignIn(J1Steps.start());
        HttpURLConnection http = J1Steps.submit(J1Steps.webView(signIn), "maria@streaming.example", "maria9999");
        // Refused: the page sends the web view back to the app's callback without a token.
        J1Steps.redirect(J1Steps.webView(signIn), http.getHeaderField("Location"));
        assertEquals("Invalid username or password.", ShadowToast.getTextOfLatestToast());
        assertNull(AppHarness.follow(signIn, 1000));
    }

    @Test
    public void signUpOpensTheRegistrationPage() {
        MainMvpActivity main = J1Steps.start();
        J1Steps.tab(main, 3, ProfileController.class).getView().findViewById(R.id.btn_register).performClick();
        Activity signUp = AppHarness.follow(main, 10000);
        assertTrue(AppHarness.runUntil(() -> shadowOf(J1Steps.webView(signUp)).getLastLoadedUrl() != null, 10000));
        assertEquals(AppHarness.BASE_URL + "register", shadowOf(J1Steps.webView(signUp)).getLastLoadedUrl());
    }
}
