package tv.garrafen.ferrari.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import tv.garrafen.ferrari.AppHarness;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.activities.main.MainMvpActivity;

/**
 * J17: the players' share action shows the share sheet with Facebook and Twitter; each opens that app with the text
 * of what is playing (a channel's link, a movie's title), also after the channel changed.
 */
@RunWith(RobolectricTestRunner.class)
public class J17ShareTest {

    @Before
    public void installSocialApps() {
        install("com.facebook.katana", "Facebook");
        install("com.twitter.android", "Twitter");
    }

    @Test
    public void liveShareOpensFacebookAndTwitterWithThePlayingChannel() {
        MainMvpActivity activity = Steps.loginAsJuan();
        View page = Steps.openChannel(activity, 0);
        Intent facebook = share(page, 0);
        assertEquals("com.facebook.katana", facebook.getComponent().getPackageName());
        assertEquals("https://streaming.example/live/1", facebook.getStringExtra(Intent.EXTRA_TEXT));
        // Another channel, then Twitter: the link is the one now playing.
        Steps.openChannel(activity, 1);
        Intent twitter = share(page, 1);
        assertEquals("com.twitter.android", twitter.getComponent().getPackageName());
        assertEquals("https://streaming.example/live/2", twitter.getStringExtra(Intent.EXTRA_TEXT));

        // The full-screen player: its share, then another channel from its channel strip.
        page.findViewById(R.id.exo_screen).performClick();
        View player = AppHarness.follow(activity, 5000).getWindow().getDecorView();
        assertEquals("https://streaming.example/live/2", share(player, 0).getStringExtra(Intent.EXTRA_TEXT));
        player.findViewById(R.id.exo_channel).performClick();
        AppHarness.run(300);
        Steps.tapRow(Steps.find(player.findViewById(R.id.fl_channel_list_container), RecyclerView.class), 0, R.id.rl_bg);
        assertEquals("https://streaming.example/live/1", share(player, 1).getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A movie played before any channel: the share action shares the movie. */
    @Test
    public void movieShareBeforeAnyChannel() {
        MainMvpActivity activity = Steps.start(new Intent(RuntimeEnvironment.getApplication(), MainMvpActivity.class)
                .putExtra(MainMvpActivity.KEY_TOKEN, Steps.token("maria@streaming.example", "maria1234")));
        // Home's poster: Watch Now opens the title's page once the poster has loaded.
        Steps.check(AppHarness.runUntil(() -> {
            Steps.top(Steps.nav(activity)).getView().findViewById(R.id.btn_watch_now).performClick();
            return AppHarness.findText(Steps.top(Steps.nav(activity)).getView(), "The Last Ferry") != null;
        }, 15000), "movie page");
        Steps.top(Steps.nav(activity)).getView().findViewById(R.id.btn_watch_now).performClick();
        Activity player = AppHarness.follow(activity, 5000);
        Steps.check(AppHarness.runUntil(() -> AppHarness.findText(player.getWindow().getDecorView(), "The Last Ferry") != null, 10000), "playing");
        assertEquals("The Last Ferry", share(player.getWindow().getDecorView(), 0).getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Taps the share action under root and the sheet's row at position; the intent the app started. */
    private static Intent share(View root, int position) {
        root.findViewById(R.id.exo_share).performClick();
        AppHarness.run(300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        AbsListView rows = Steps.find(sheet.getWindow().getDecorView(), AbsListView.class);
        rows.performItemClick(rows.getChildAt(position), position, rows.getAdapter().getItemId(position));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** An installed app with an icon and an activity that takes shared text. */
    private static void install(String packageName, String label) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        pm.installPackage(info);
        pm.setApplicationIcon(packageName, new ColorDrawable(Color.BLUE));
        ComponentName share = new ComponentName(packageName, packageName + ".Share");
        pm.addActivityIfNotPresent(share);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        pm.addIntentFilterForActivity(share, filter);
    }
}
