package tv.garrafen.ferrari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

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

/** J12: log in through the sign-in page, log out, a refused sign-in, and a new user signing up then logging in. */
@RunWith(RobolectricTestRunner.class)
public class J12LoginTest {

    @Test
    public void logInShowsTheAccountOnMoreAndLogOutReturnsToAGuest() throws Exception {
        // logIn returns the main screen that the app opens with the new token; tab index 3 is
        // MORE.
        MainMvpActivity main = J1Steps.logIn(J1Steps.start(), "maria@streaming.example", "maria1234");
        ProfileController more = J1Steps.tab(main, 3, ProfileController.class);
        assertTrue(J1Steps.shows(more, "Maria Reyes"));
        assertFalse(J1Steps.visible(more, R.id.btn_login));

        more.getView().findViewById(R.id.tvLogout).performClick();
        // Logging out starts the splash, which in turn starts a main screen with no user.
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
        // A null result means no activity started within 1 s, so a refused sign-in leaves the user
        // on the sign-in page.
        assertNull(AppHarness.follow(signIn, 1000));
    }

    @Test
    public void aNewUserSignsUpOnTheRegistrationPageThenLogsIn() throws Exception {
        MainMvpActivity main = J1Steps.start();
        J1Steps.tab(main, 3, ProfileController.class).getView().findViewById(R.id.btn_register).performClick();
        Activity signUp = AppHarness.follow(main, 10000);
        WebView page = J1Steps.webView(signUp);
        // The registration page loads asynchronously, so wait until the web view reports a URL
        // before comparing it.
        assertTrue(AppHarness.runUntil(() -> shadowOf(page).getLastLoadedUrl() != null, 10000));
        assertEquals(AppHarness.BASE_URL + "register", shadowOf(page).getLastLoadedUrl());

        // Refused on the page: an empty field, an e-mail already taken.
        String form = "username=ana%40streaming.example&password=ana1234&firstname=Ana&lastname=";
        // This form leaves lastname empty, so the page refuses it; the same string plus "Lim" is
        // the accepted post below.
        assertEquals("Please fill in every field.", refusal(J1Steps.post(page, form)));
        assertEquals("An account with this e-mail already exists.",
                refusal(J1Steps.post(page, "username=maria%40streaming.example&password=x&firstname=M&lastname=R")));
        // Made (so the refused post made no user): the page sends the web view to the callback, which it doesn't load.
        HttpURLConnection http = J1Steps.post(page, form + "Lim");
        assertEquals(302, http.getResponseCode());
        // A true result means the client handles the callback URL itself, so the web view never
        // loads it and still shows the register page.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, http.getHeaderField("Location")));
        assertEquals(AppHarness.BASE_URL + "register", shadowOf(page).getLastLoadedUrl());

        signUp.finish();
        ProfileController more = J1Steps.tab(J1Steps.logIn(main, "ana@streaming.example", "ana1234"), 3, ProfileController.class);
        assertTrue(J1Steps.shows(more, "Ana Lim"));
        assertTrue(J1Steps.shows(more, "Basic"));
    }

    /** The message of a refused sign-up post. */
    private static String refusal(HttpURLConnection http) throws Exception {
        assertEquals(400, http.getResponseCode());
        // A 4xx body comes from the error stream; getInputStream throws on such a response.
        String body = new String(http.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
        // With (?s) the dot also matches newlines, so the whole body is replaced by the text of
        // the error paragraph. For example, a page holding <p class="error">Please fill in every
        // field.</p> yields "Please fill in every field.". A body without such a paragraph comes
        // back unchanged.
        return body.replaceAll("(?s).*<p class=\"error\">([^<]*)</p>.*", "$1");
    }
}
