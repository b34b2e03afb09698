package tv.garrafen.ferrari.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;

import de.devland.esperandro.Esperandro;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;

import tv.garrafen.ferrari.AppHarness;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.activities.main.MainMvpActivity;
import tv.garrafen.ferrari.common.adapter.ChannelPageSchedAdapter;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ChannelSchedModel;
import tv.garrafen.ferrari.receiver.BootReceiver;
import tv.garrafen.ferrari.screens.channel_page.ChannelPageController;
import tv.garrafen.ferrari.screens.nav.NavController;

/** Test steps shared by the job tests of J8, J9, J16-J18: log in through the app's own hand-over, find screens, tap. */
final class Steps {

    private Steps() {
    }

    /** An access token from the stand-in's password grant, as AuthenticationActivity receives it. */
    static String token(String user, String password) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppHarness.BASE_URL + "token").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(("grant_type=password&username=" + user + "&password=" + password).getBytes(StandardCharsets.UTF_8));
            }
            String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return body.replaceAll("(?s).*\"access_token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** MainMvpActivity started with a user's token (the login hand-over), run until its navigation shows. */
    static MainMvpActivity loginAsJuan() {
        return start(new Intent(RuntimeEnvironment.getApplication(), MainMvpActivity.class)
                .putExtra(MainMvpActivity.KEY_TOKEN, token("juan@streaming.example", "juan1234")));
    }

    /** Launches MainMvpActivity with the intent and runs it until NavController shows its first screen. */
    static MainMvpActivity start(Intent intent) {
        MainMvpActivity activity = (MainMvpActivity) AppHarness.launch(intent);
        check(AppHarness.runUntil(() -> nav(activity) != null && top(nav(activity)) != null, 20000), "navigation shown");
        return activity;
    }

    static NavController nav(Activity activity) {
        Router router = Conductor.attachRouter(activity, activity.findViewById(R.id.fl_container), null);
        return router.hasRootController() ? (NavController) router.getBackstack().get(0).controller() : null;
    }

    /** The controller on top of NavController's child router. */
    static Controller top(NavController nav) {
        List<Router> routers = nav.getChildRouters();
        if (routers.isEmpty() || routers.get(0).getBackstackSize() == 0) {
            return null;
        }
        List<RouterTransaction> stack = routers.get(0).getBackstack();
        return stack.get(stack.size() - 1).controller();
    }

    /** Taps the bottom bar's item (0 HOME, 1 MOVIES & SERIES, 2 LIVE TV, 3 MORE). */
    static void tab(Activity activity, int index) {
        AHBottomNavigation bar = find(activity.getWindow().getDecorView(), AHBottomNavigation.class);
        bar.getChildAt(index).performClick();
        AppHarness.run(300);
    }

    /** Taps the row at position of the list once it is laid out: the view with the id in it, or the row itself (id 0). */
    static void tapRow(RecyclerView list, int position, int id) {
        View row = row(list, position);
        (id == 0 ? row : row.findViewById(id)).performClick();
        AppHarness.run(300);
    }

    /** The row at position of the list once it is laid out. */
    static View row(RecyclerView list, int position) {
        check(AppHarness.runUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 10000), "row " + position);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** LIVE TV on the bottom bar, then a tap on the channel at row of the ALL tab; the channel page's view. */
    static View openChannel(Activity activity, int row) {
        if (!(top(nav(activity)) instanceof ChannelPageController)) {
            tab(activity, 2);
        }
        View page = top(nav(activity)).getView();
        ViewGroup pager = page.findViewById(R.id.channelViewPager);
        check(AppHarness.runUntil(() -> pager.getChildCount() > 0 && pager.getChildAt(0).findViewById(R.id.rv_channels) != null, 10000), "ALL tab");
        View loading = page.findViewById(R.id.progress_bar);
        check(AppHarness.runUntil(() -> loading.getVisibility() != View.VISIBLE, 10000), "page loaded");
        tapRow(pager.getChildAt(0).findViewById(R.id.rv_channels), row, R.id.rl_tv);
        AppPreferences preferences = Esperandro.getPreferences(AppPreferences.class, activity);
        check(AppHarness.runUntil(() -> !programmes(page).isEmpty()
                && programmes(page).get(0).getChannelid() == preferences.currentChannel().getChannelId(), 10000), "schedule");
        return page;
    }

    /** The schedule's programmes as the channel page lists them. */
    @SuppressWarnings("unchecked")
    static List<ChannelSchedModel> programmes(View page) {
        try {
            Field f = ChannelPageSchedAdapter.class.getDeclaredField("scheds");
            f.setAccessible(true);
            return (List<ChannelSchedModel>) f.get(((RecyclerView) page.findViewById(R.id.rv_schedule)).getAdapter());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Position of the first programme that starts after now and has no reminder yet (the stand-in keeps the
     * reminders that earlier tests set), or, with past, the one on air.
     */
    static int nextProgramme(View page, boolean past) {
        List<ChannelSchedModel> list = programmes(page);
        int i = 0;
        while (!list.get(i).getSchedule().after(new Date())) i++;
        if (past) return i - 1;
        while (list.get(i).isReminder()) i++;
        return i;
    }

    /** Position of the programme with this epg id in the channel page's schedule. */
    static int position(View page, int epgId) {
        List<ChannelSchedModel> list = programmes(page);
        for (int i = 0; i < list.size(); i++) if (list.get(i).getId() == epgId) return i;
        return -1;
    }

    /** Taps the bell of the programme at position in the channel page's schedule. */
    static void tapBell(View page, int position) {
        RecyclerView schedule = page.findViewById(R.id.rv_schedule);
        schedule.scrollToPosition(position);
        tapRow(schedule, position, R.id.iv_notify);
    }

    /** The alarm set for the programme with this epg id, or null. */
    static ShadowAlarmManager.ScheduledAlarm alarmFor(int epgId) {
        AlarmManager alarmManager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getIntExtra(BootReceiver.EXTRA_EPG_ID, -1) == epgId) {
                return alarm;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void check(boolean ok, String what) {
        if (!ok) {
            throw new AssertionError("not reached: " + what);
        }
    }
}
