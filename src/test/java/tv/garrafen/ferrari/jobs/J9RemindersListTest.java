/*
 * Checks the reminders list under MORE. A reminder set from channel 0's schedule is found by its
 * title in MORE → Reminders, and its close icon deletes it. Deleting it cancels the alarm, lowers
 * the adapter's count by one and removes the title from the list. While offline, opening the list
 * shows a "You are offline." toast and leaves the list empty.
 */
package tv.garrafen.ferrari.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tv.garrafen.ferrari.AppHarness;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.activities.main.MainMvpActivity;
import tv.garrafen.ferrari.data.model.ChannelSchedModel;
import tv.garrafen.ferrari.screens.reminders.RemindersController;

/**
 * J9: a reminder set from a schedule shows in MORE → Reminders; deleting it there drops the row and its alarm.
 * Offline, the list says so.
 */
@RunWith(RobolectricTestRunner.class)
public class J9RemindersListTest {

    @Test
    public void viewAndDeleteAReminder() {
        MainMvpActivity activity = Steps.loginAsJuan();
        View page = Steps.openChannel(activity, 0);
        int next = Steps.nextProgramme(page, false);
        ChannelSchedModel programme = Steps.programmes(page).get(next);
        Steps.tapBell(page, next);
        Steps.check(AppHarness.runUntil(() -> Steps.alarmFor(programme.getId()) != null, 10000), "alarm set");

        // Tab index 3 is MORE on the bottom bar.
        Steps.tab(activity, 3);
        Steps.top(Steps.nav(activity)).getView().findViewById(R.id.tvReminder).performClick();
        // Tapping tvReminder pushes RemindersController, which is awaited for up to 5 s.
        Steps.check(AppHarness.runUntil(() -> Steps.top(Steps.nav(activity)) instanceof RemindersController, 5000), "reminders");
        RecyclerView list = Steps.top(Steps.nav(activity)).getView().findViewById(R.id.recycler_view);
        Steps.check(AppHarness.runUntil(() -> AppHarness.findText(list, programme.getTitle()) != null, 10000), "reminder listed");
        AppHarness.screenshot(activity, "J9-reminders");

        // The row count before deletion, so the drop can be checked as exactly one.
        int rows = list.getAdapter().getItemCount();
        // findContainingItemView maps the title's TextView to its row, so the close icon of that
        // row is the one tapped.
        list.findContainingItemView(AppHarness.findText(list, programme.getTitle())).findViewById(R.id.iv_close).performClick();
        Steps.check(AppHarness.runUntil(() -> Steps.alarmFor(programme.getId()) == null, 10000), "alarm cancelled");
        // Checked once, right after the alarm is gone; it is not polled.
        Steps.check(list.getAdapter().getItemCount() == rows - 1, "row dropped");
        AppHarness.run(500);
        // After a further 500 ms, no view in the list may still show the title.
        assertNull(AppHarness.findText(list, programme.getTitle()));
    }

    @Test
    public void offlineRemindersSayYouAreOffline() {
        MainMvpActivity activity = Steps.loginAsJuan();
        Steps.tab(activity, 3);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is seen as offline. It is set after MORE is shown and before
        // Reminders is opened, so it applies to the list's load.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Steps.top(Steps.nav(activity)).getView().findViewById(R.id.tvReminder).performClick();
        AppHarness.run(500);
        assertEquals("You are offline.", ShadowToast.getTextOfLatestToast());
        RecyclerView list = Steps.top(Steps.nav(activity)).getView().findViewById(R.id.recycler_view);
        // Offline, the adapter receives no rows.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
