package tv.garrafen.ferrari;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;

import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import tv.garrafen.ferrari.activities.main.MainMvpActivity;
import tv.garrafen.ferrari.screens.home.ProfileController;
import tv.garrafen.ferrari.screens.nav.NavController;

/** A user's steps through the start, the sign-in page and the MORE tab, for the J1 and J12-J15 walks. */
final class J1Steps {
    private J1Steps() {
    }

    /**
     * The launcher's intent, with the app pointed at the stand-in again (another test class may have cleared the
     * setting after AppHarness set it).
     */
    static Intent launcher() {
        System.setProperty("garrafen.api.url", AppHarness.BASE_URL);
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** From the launcher: the splash, then the main screen once its navigation shows a screen. */
    static MainMvpActivity start() {
        return main(AppHarness.follow(AppHarness.launch(launcher()), 20000));
    }

    /** The main screen once NavController shows its first screen. */
    static MainMvpActivity main(Activity activity) {
        MainMvpActivity main = (MainMvpActivity) activity;
        AppHarness.runUntil(() -> top(main) != null && top(main).getView() != null, 20000);
        return main;
    }

    static NavController nav(MainMvpActivity main) {
        try {
            Field field = MainMvpActivity.class.getDeclaredField("router");
            field.setAccessible(true);
            return (NavController) ((Router) field.get(main)).getControllerWithTag(NavController.class.getSimpleName());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen on top of NavController's child router. */
    static Controller top(MainMvpActivity main) {
        NavController nav = nav(main);
        if (nav == null || nav.getChildRouters().isEmpty()) {
            return null;
        }
        List<RouterTransaction> stack = nav.getChildRouters().get(0).getBackstack();
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller();
    }

    /** Taps the bottom bar's item and waits for its screen. */
    static <T extends Controller> T tab(MainMvpActivity main, int item, Class<T> screen) {
        ((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(item).performClick();
        return await(main, screen);
    }

    static <T extends Controller> T await(MainMvpActivity main, Class<T> screen) {
        AppHarness.runUntil(() -> screen.isInstance(top(main)) && top(main).getView() != null, 15000);
        return screen.cast(top(main));
    }

    /** Taps the view with the id on the top screen and waits for the screen of the given class. */
    static <T extends Controller> T open(MainMvpActivity main, int id, Class<T> screen) {
        top(main).getView().findViewById(id).performClick();
        return await(main, screen);
    }

    /** True once the screen shows the text (within 10 s). */
    static boolean shows(Controller screen, String text) {
        return AppHarness.runUntil(() -> screen.getView() != null && AppHarness.findText(screen.getView(), text) != null,
                10000);
    }

    /** MORE, then "Log In": the sign-in screen once its web view has loaded the stand-in's page. */
    static Activity openSignIn(MainMvpActivity main) {
        tab(main, 3, ProfileController.class).getView().findViewById(R.id.btn_login).performClick();
        Activity signIn = AppHarness.follow(main, 10000);
        AppHarness.runUntil(() -> shadowOf(webView(signIn)).getLastLoadedUrl() != null, 10000);
        return signIn;
    }

    static WebView webView(Activity signIn) {
        return signIn.findViewById(R.id.wv_authentication);
    }

    /** Posts the sign-in form of the page the web view loaded, as its submit button does; redirects not followed. */
    static HttpURLConnection submit(WebView webView, String user, String password) throws Exception {
        Uri page = Uri.parse(shadowOf(webView).getLastLoadedUrl());
        return post(webView, "username=" + URLEncoder.encode(user, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8")
                + "&redirect_uri=" + URLEncoder.encode(page.getQueryParameter("redirect_uri"), "UTF-8"));
    }

    /** Posts the form fields to the page the web view loaded (its address without the query); redirects not followed. */
    static HttpURLConnection post(WebView webView, String form) throws Exception {
        Uri page = Uri.parse(shadowOf(webView).getLastLoadedUrl());
        HttpURLConnection http = (HttpURLConnection) new URL(page.buildUpon().clearQuery().build().toString())
                .openConnection();
        http.setInstanceFollowRedirects(false);
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return http;
    }

    /** The web view is sent where the sign-in page redirects to (its client sees the URL first). */
    static void redirect(WebView webView, String url) {
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
    }

    /** Logs the user in from the MORE tab; returns the main screen the app opens with the user's token. */
    static MainMvpActivity logIn(MainMvpActivity main, String user, String password) throws Exception {
        Activity signIn = openSignIn(main);
        HttpURLConnection http = submit(webView(signIn), user, password);
        String location = http.getHeaderField("Location");
        http.disconnect();
        redirect(webView(signIn), location);
        return main(AppHarness.follow(signIn, 10000));
    }

    /** Calls the stand-in as another client would (e.g. the account's web page removing a device). */
    static int call(String method, String path) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(AppHarness.BASE_URL + path).openConnection();
        http.setRequestMethod(method);
        int code = http.getResponseCode();
        http.disconnect();
        return code;
    }

    static boolean visible(Controller screen, int id) {
        return screen.getView().findViewById(id).getVisibility() == View.VISIBLE;
    }
}
