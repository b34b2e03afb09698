package tv.garrafen.ferrari.screens.channel_page;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import tv.garrafen.ferrari.AppHarness;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.activities.main.MainMvpActivity;
import tv.garrafen.ferrari.screens.channel_page.tab.ChannelTabController;

/** Test steps for the live TV, favourites and search walks: log in as the app does, find controllers, tap. */
public final class LiveTvSteps {

    private LiveTvSteps() {
    }

    /** Starts the app from its launcher activity and follows the splash screen to MainMvpActivity (a guest). */
    public static Activity startApp() {
        Activity splash = AppHarness.launch(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        Activity main = AppHarness.follow(splash, 20000);
        AppHarness.runUntil(() -> main.findViewById(R.id.navigation) != null, 15000);
        return main;
    }

    /** MainMvpActivity as the splash screen starts it (a guest), without the splash; runs until the nav shows. */
    public static Activity openMain() {
        Activity main = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), MainMvpActivity.class));
        AppHarness.runUntil(() -> main.findViewById(R.id.navigation) != null, 15000);
        return main;
    }

    /** Opens search from the nav toolbar, types the keyword and presses the keyboard's search key; the results grid. */
    public static RecyclerView search(Activity activity, String keyword) {
        activity.findViewById(R.id.tv_search).performClick();
        AppHarness.run(500);
        EditText field = activity.findViewById(R.id.etSearch);
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return activity.findViewById(R.id.rvSearchResult);
    }

    /**
     * The stand-in the app talks to (the garrafen.api.url setting). It is AppHarness.BASE_URL unless test classes
     * of another Robolectric sandbox started their own stand-in since.
     */
    public static String apiUrl() {
        return System.getProperty("garrafen.api.url", AppHarness.BASE_URL);
    }

    /** A user token from the stand-in's password grant, as the sign-in page hands it to the app. */
    public static String token(String user, String password) {
        try {
            Request request = new Request.Builder().url(apiUrl() + "token").post(new FormBody.Builder()
                    .add("grant_type", "password").add("username", user).add("password", password).build()).build();
            try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
                return JsonParser.parseString(response.body().string()).getAsJsonObject().get("access_token").getAsString();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** MainMvpActivity started with the token, as AuthenticationActivity hands it over; runs until the nav shows. */
    public static Activity logIn(Activity from, String user, String password) {
        Intent intent = new Intent(from, MainMvpActivity.class).putExtra(MainMvpActivity.KEY_TOKEN, token(user, password));
        Activity main = AppHarness.launch(intent);
        AppHarness.runUntil(() -> main.findViewById(R.id.navigation) != null, 15000);
        return main;
    }

    /** Taps the bottom bar item at the position (0 HOME, 1 MOVIES & SERIES, 2 LIVE TV, 3 MORE). */
    public static void tab(Activity activity, int position) {
        ((ViewGroup) activity.findViewById(R.id.navigation)).getChildAt(position).performClick();
        AppHarness.run(500);
    }

    /** Every controller under the activity's router, parents first. */
    public static List<Controller> controllers(Activity activity) {
        Router router = Conductor.attachRouter(activity, activity.findViewById(R.id.fl_container), null);
        List<Controller> out = new ArrayList<>();
        collect(router, out);
        return out;
    }

    private static void collect(Router router, List<Controller> out) {
        for (RouterTransaction t : router.getBackstack()) {
            out.add(t.controller());
            for (Router child : t.controller().getChildRouters()) {
                collect(child, out);
            }
        }
    }

    /** The last (innermost, topmost) controller of the class with a view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Controller> T find(Activity activity, Class<T> type) {
        T found = null;
        for (Controller c : controllers(activity)) {
            if (type.isInstance(c) && c.getView() != null) {
                found = (T) c;
            }
        }
        return found;
    }

    /** The channel grid of the LIVE TV tab: ALL (favourites false) or FAVORITES, once shown. */
    public static RecyclerView channelGrid(Activity activity, boolean favourites) {
        for (Controller c : controllers(activity)) {
            if (c instanceof ChannelTabController && c.getView() != null
                    && c.getArgs().getBoolean("channelTabControlle.is_favorite") == favourites) {
                return c.getView().findViewById(R.id.rv_channels);
            }
        }
        return null;
    }

    /** The player the activity's player view shows, or null. */
    public static SimpleExoPlayer player(Activity activity) {
        SimpleExoPlayerView view = activity.findViewById(R.id.player_view);
        return view == null ? null : view.getPlayer();
    }

    /** The stream URL the shown player was prepared with, or null. */
    public static String streamUrl(Activity activity) {
        SimpleExoPlayer player = player(activity);
        return player == null || player.getMediaSource() == null ? null : player.getMediaSource().getUri().toString();
    }

    /** The DRM licence URL of the shown player. */
    public static String licenceUrl(Activity activity) {
        return ((DefaultDrmSessionManager<?>) player(activity).getDrmSessionManager()).getCallback().getLicenseUrl();
    }

    /** Taps the view with the id (0: the whole row) in the row at the adapter position of the list. */
    public static void tapRow(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        AppHarness.run(200);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        AppHarness.run(300);
    }
}
