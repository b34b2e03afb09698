/*
 * Covers a reminder's life on the LIVE TV channel page. A bell tap sets an alarm five minutes
 * ahead, and firing it posts a notification whose Watch action opens the reminded channel and
 * removes the notification. The bell shows as selected after the schedule is loaded again, and a
 * second tap deletes the database row and the alarm. A guest's bell tap leads to login, and a
 * programme already on air is refused with a toast. Each test logs in through Steps and opens
 * channels by their row on the ALL tab. Programmes are read from the schedule adapter's list.
 */
package tv.garrafen.ferrari.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import tv.garrafen.ferrari.AppHarness;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.activities.authentication.AuthenticationActivity;
import tv.garrafen.ferrari.activities.main.MainMvpActivity;
import tv.garrafen.ferrari.data.model.ChannelSchedModel;
import tv.garrafen.ferrari.data.model.ReminderModel;
import tv.garrafen.ferrari.data.model.ReminderModel_Table;
import tv.garrafen.ferrari.screens.channel_page.ChannelPageController;

/**
 * J8: a channel's schedule on the LIVE TV page, a reminder set with the bell, its alarm, the notification it posts,
 * and "Watch" opening that channel; the bell shown again from the user's schedule, removing the reminder and its
 * alarm; the bell's rules.
 */
@RunWith(RobolectricTestRunner.class)
public class J8ReminderTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void reminderNotifiesAndWatchOpensTheChannel() {
        MainMvpActivity activity = Steps.loginAsJuan();
        // The reminder is set on the channel at row 1, whose page must later be shown when Watch
        // is tapped.
        View page = Steps.openChannel(activity, 1);
        int next = Steps.nextProgramme(page, false);
        ChannelSchedModel programme = Steps.programmes(page).get(next);
        Steps.tapBell(page, next);
        Steps.check(AppHarness.runUntil(() -> Steps.alarmFor(programme.getId()) != null, 10000), "alarm set");
        ShadowAlarmManager.ScheduledAlarm alarm = Steps.alarmFor(programme.getId());
        // The trigger time is the programme's start minus 5 × 60000 ms.
        assertEquals(programme.getSchedule().getTime() - 5 * 60000, alarm.triggerAtTime);

        // Switching to row 0 ("GTV News") means Watch has to change channel back, not just stay on
        // the reminded one.
        Steps.openChannel(activity, 0);
        assertNotNull(AppHarness.findText(page, "GTV News"));
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).fireAlarm(alarm);
        Steps.check(AppHarness.runUntil(() -> shadowOf(notifications).size() == 1, 5000), "notification");
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        // The RemoteViews is inflated into real views so its text can be read and its buttons
        // clicked.
        View push = notification.contentView.apply(activity, new FrameLayout(activity));
        assertEquals(programme.getTitle(), ((TextView) push.findViewById(R.id.tv_title)).getText().toString());

        push.findViewById(R.id.tv_watch).performClick();
        Activity watched = AppHarness.follow(activity, 5000);
        // The reopened activity's top screen must be the channel page, and it must show the
        // reminded channel's text "Kids Planet". This is polled for up to 15 s.
        Steps.check(AppHarness.runUntil(() -> Steps.top(Steps.nav(watched)) instanceof ChannelPageController
                && AppHarness.findText(Steps.top(Steps.nav(watched)).getView(), "Kids Planet") != null, 15000), "channel opened");
        // Tapping Watch also removes the notification.
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void theBellShowsTheReminderWhenTheScheduleIsShownAgainAndRemovesIt() {
        MainMvpActivity activity = Steps.loginAsJuan();
        View page = Steps.openChannel(activity, 0);
        int next = Steps.nextProgramme(page, false);
        int epgId = Steps.programmes(page).get(next).getId();
        Steps.tapBell(page, next);
        Steps.check(AppHarness.runUntil(() -> Steps.alarmFor(epgId) != null, 10000), "alarm set");

        // Leave the channel and open it again: the user's schedule marks the programme, and its bell is on.
        Steps.openChannel(activity, 1);
        // Leaving and reopening the channel reloads its schedule, so the bell's state must come
        // from the user's saved reminders.
        Steps.openChannel(activity, 0);
        // The row is found again by epg id, not by reusing the earlier position, because the
        // schedule list was reloaded.
        int again = Steps.position(page, epgId);
        RecyclerView schedule = page.findViewById(R.id.rv_schedule);
        schedule.scrollToPosition(again);
        // A selected bell icon means the reminder is on.
        assertTrue(Steps.row(schedule, again).findViewById(R.id.iv_notify).isSelected());

        // One tap removes the reminder and its alarm, here and on the server.
        Steps.tapBell(page, again);
        // Polls the local database through DBFlow until no ReminderModel with this epg id is left.
        Steps.check(AppHarness.runUntil(() -> SQLite.select().from(ReminderModel.class)
                .where(ReminderModel_Table.epgid.eq(epgId)).queryList().isEmpty(), 10000), "reminder removed");
        assertNull(Steps.alarmFor(epgId));
        Steps.openChannel(activity, 1);
        Steps.openChannel(activity, 0);
        // After another reload, the programme's model must no longer be marked as having a
        // reminder.
        assertFalse(Steps.programmes(page).get(Steps.position(page, epgId)).isReminder());
    }

    @Test
    public void bellRules() {
        // A guest is sent to log in.
        MainMvpActivity guest = Steps.start(new Intent(app, MainMvpActivity.class));
        View page = Steps.openChannel(guest, 0);
        Steps.tapBell(page, Steps.nextProgramme(page, false));
        Activity login = AppHarness.follow(guest, 5000);
        // The activity's string is used as the failure message, so a wrong activity is named in
        // the report.
        assertTrue(String.valueOf(login), login instanceof AuthenticationActivity);
        // A programme already on air can't get one.
        MainMvpActivity activity = Steps.loginAsJuan();
        page = Steps.openChannel(activity, 0);
        // With past set, nextProgramme returns the row just before the first future programme,
        // which is the one on air. This needs at least one programme that has already started;
        // otherwise the result is -1.
        int onAir = Steps.nextProgramme(page, true);
        Steps.tapBell(page, onAir);
        assertEquals("Cannot add currently playing program.", ShadowToast.getTextOfLatestToast());
        // Waits 1 s so that any alarm the tap might set would be present before checking that none
        // was set.
        AppHarness.run(1000);
        assertNull(Steps.alarmFor(Steps.programmes(page).get(onAir).getId()));
    }
}
