package tv.garrafen.ferrari.vod;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.JsonParser;

import de.devland.esperandro.Esperandro;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import tv.garrafen.ferrari.AppHarness;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.activities.main.MainMvpActivity;
import tv.garrafen.ferrari.common.util.player.PlayerUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.screens.nav.NavController;

/** What the VOD job tests (J2-J6) share: the app's routers, the bottom bar, list rows, a login, the player. */
final class VodWalk {
    private VodWalk() {
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** The root controller of an activity's router (NavController in MainMvpActivity), once it is set. */
    static Controller root(Activity activity) {
        Router router = field(activity, "router");
        AppHarness.runUntil(router::hasRootController, 20000);
        return router.getBackstack().get(0).controller();
    }

    /** The controller on top of NavController's child router, once it is of the given type and attached. */
    static <T extends Controller> T top(NavController nav, Class<T> type) {
        Controller[] top = new Controller[1];
        AppHarness.runUntil(() -> {
            List<RouterTransaction> stack = VodWalk.<Router>field(nav, "router").getBackstack();
            top[0] = stack.isEmpty() ? null : stack.get(stack.size() - 1).controller();
            return type.isInstance(top[0]) && top[0].isAttached();
        }, 20000);
        if (!type.isInstance(top[0])) {
            throw new AssertionError("on top: " + top[0] + ", not a " + type.getSimpleName());
        }
        return type.cast(top[0]);
    }

    /** The root controller of a title page's tab. */
    static Controller tab(Controller page, int position) {
        return VodWalk.<RouterPagerAdapter>field(page, "adapter").getRouter(position).getBackstack().get(0).controller();
    }

    static void tapTab(NavController nav, int position) {
        VodWalk.<AHBottomNavigation>field(nav, "navigation").getChildAt(position).performClick();
        AppHarness.run(300);
    }

    static void tap(View view) {
        view.performClick();
        AppHarness.run(300);
    }

    /** Taps row position of the list once it has that many rows. */
    static void tapRow(RecyclerView list, int position) {
        if (!AppHarness.runUntil(() -> rows(list) > position, 20000)) {
            throw new AssertionError("the list has " + rows(list) + " rows");
        }
        list.scrollToPosition(position);
        AppHarness.runUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5000);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Row position of a Home provider lane: its own list of titles. */
    static RecyclerView lane(RecyclerView lanes, int position) {
        AppHarness.runUntil(() -> rows(lanes) > position, 20000);
        lanes.scrollToPosition(position);
        AppHarness.runUntil(() -> lanes.findViewHolderForAdapterPosition(position) != null, 5000);
        return lanes.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rv_lane);
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Waits until the window shows the text. */
    static boolean shows(Activity activity, String text) {
        return AppHarness.runUntil(() -> AppHarness.findText(activity.getWindow().getDecorView(), text) != null, 15000);
    }

    /** A user token from the stand-in's OAuth password grant (what its sign-in page hands the app). */
    static String token(String user, String password) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppHarness.BASE_URL + "token").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(("grant_type=password&username=" + URLEncoder.encode(user, "UTF-8")
                    + "&password=" + URLEncoder.encode(password, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(body).getAsJsonObject().get("access_token").getAsString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Logs the user in the way AuthenticationActivity hands over: MainMvpActivity started with the token; its
     * NavController once the user's details (subscription type) are in.
     */
    static NavController logIn(String user, String password) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainMvpActivity.class)
                .putExtra(MainMvpActivity.KEY_TOKEN, token(user, password));
        NavController nav = (NavController) root(AppHarness.launch(intent));
        AppPreferences preferences = Esperandro.getPreferences(AppPreferences.class, RuntimeEnvironment.getApplication());
        AppHarness.runUntil(() -> !preferences.subscriptionType().isEmpty(), 20000);
        return nav;
    }

    /** A guest's NavController: MainMvpActivity as the splash screen starts it. */
    static NavController guest() {
        return (NavController) root(AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), MainMvpActivity.class)));
    }

    /** The stand-in player of a PlayerActivity, once the app has prepared it. */
    static SimpleExoPlayer player(Activity playerActivity) {
        if (playerActivity == null) {
            throw new AssertionError("no player started");
        }
        PlayerUtil playerUtil = field(root(playerActivity), "playerUtil");
        AppHarness.runUntil(() -> playerUtil.getPlayer() != null && playerUtil.getPlayer().getMediaSource() != null, 15000);
        return playerUtil.getPlayer();
    }
}
