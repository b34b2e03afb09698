/*
 * Tests reminder alarms outside the screens. After a simulated reboot, BootReceiver sets a saved
 * reminder's alarm again, the fired alarm posts a notification, and that notification's close
 * button removes it. An epg id counts as notified only by a whole match, not by its digits. A boot
 * while signed out, or an alarm whose reminder was removed, posts nothing. Reminders come either
 * from the channel page's bell or from a ReminderModel saved directly and an explicit
 * ACTION_CREATE_REMINDER broadcast. Steps.alarmFor finds an alarm by the epg id extra in its
 * PendingIntent.
 */
package tv.garrafen.ferrari.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import tv.garrafen.ferrari.AppHarness;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.activities.main.MainMvpActivity;
import tv.garrafen.ferrari.data.local.AppPreferences$$Impl;
import tv.garrafen.ferrari.data.model.ChannelSchedModel;
import tv.garrafen.ferrari.data.model.ReminderModel;
import tv.garrafen.ferrari.receiver.BootReceiver;

/** J18: after a reboot BootReceiver sets the saved reminders' alarms again; an alarm posts its notification; its close button closes it. */
@RunWith(RobolectricTestRunner.class)
public class J18BackgroundTest {

    @Test
    public void bootRestoresRemindersAndCloseClosesTheNotification() {
        Context app = RuntimeEnvironment.getApplication();
        MainMvpActivity activity = Steps.loginAsJuan();
        // nextProgramme skips programmes that already carry a reminder, so the bell is tapped on
        // one that has none.
        View page = Steps.openChannel(activity, 2);
        int next = Steps.nextProgramme(page, false);
        ChannelSchedModel programme = Steps.programmes(page).get(next);
        Steps.tapBell(page, next);
        // The alarm is set after the bell tap has been handled, so it is polled for up to 10 s.
        Steps.check(AppHarness.runUntil(() -> Steps.alarmFor(programme.getId()) != null, 10000), "alarm set");

        // A reboot clears every alarm; the app's receiver gets BOOT_COMPLETED.
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Cancelling every scheduled alarm's operation simulates a reboot, so the next assertion
        // proves the reminder's alarm is gone before the boot broadcast.
        for (ShadowAlarmManager.ScheduledAlarm set : shadowOf(alarms).getScheduledAlarms()) {
            alarms.cancel(set.operation);
        }
        assertNull(Steps.alarmFor(programme.getId()));
        // An implicit broadcast, delivered to whichever receivers the app registers for
        // BOOT_COMPLETED.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppHarness.run(300);
        ShadowAlarmManager.ScheduledAlarm alarm = Steps.alarmFor(programme.getId());
        assertNotNull(alarm);
        // The alarm fires five minutes (5 × 60000 ms) before the programme starts: a programme at
        // 18:00 gives 17:55.
        assertEquals(programme.getSchedule().getTime() - 5 * 60000, alarm.triggerAtTime);

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // fireAlarm sends the alarm's PendingIntent. The notification is posted after that, so its
        // count is polled for up to 5 s.
        shadowOf(alarms).fireAlarm(alarm);
        Steps.check(AppHarness.runUntil(() -> shadowOf(notifications).size() == 1, 5000), "notification");
        // contentView is a RemoteViews; applying it inflates real views, so the close button can
        // be clicked.
        View push = shadowOf(notifications).getAllNotifications().get(0).contentView.apply(activity, new FrameLayout(activity));
        push.findViewById(R.id.iv_close).performClick();
        Steps.check(AppHarness.runUntil(() -> shadowOf(notifications).size() == 0, 5000), "notification closed");
    }

    /** A programme is notified although an earlier notified id holds its digits (1105 and 105). */
    @Test
    public void aReminderIsNotifiedAlthoughALongerNotifiedIdHoldsItsDigits() {
        Context app = RuntimeEnvironment.getApplication();
        Steps.loginAsJuan();
        // A reminder for epg id 105, saved locally, with a schedule far in the future.
        new ReminderModel.Builder().withChannelId(1).withEpgid(105).withUserId("u").withProgramTitle("Evening News")
                .withSchedule("2099-01-01T18:00:00").withStartTime("2099-01-01T18:00:00").build().save();
        // The epgIds preference holds ",1105". That string contains "105" inside it, but the test
        // still expects 105 to be notified, so the match must be on whole ids.
        new AppPreferences$$Impl(app).epgIds(",1105");
        // An explicit broadcast to BootReceiver carrying the same schedule, epg id and channel id
        // extras that the alarms carry.
        app.sendBroadcast(new Intent(app, BootReceiver.class).setAction(BootReceiver.ACTION_CREATE_REMINDER)
                .putExtra(BootReceiver.EXTRA_SCHED, "2099-01-01T18:00:00").putExtra(BootReceiver.EXTRA_EPG_ID, 105)
                .putExtra(BootReceiver.EXTRA_CHANNEL_ID, 1));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Steps.check(AppHarness.runUntil(() -> shadowOf(notifications).size() == 1, 5000), "notification");
    }

    /** Signed out, a boot restores nothing; an alarm whose reminder is gone posts nothing. */
    @Test
    public void signedOutBootAndStaleAlarmsDoNothing() {
        Context app = RuntimeEnvironment.getApplication();
        // Started without a token, so no user is signed in.
        Steps.start(new Intent(app, MainMvpActivity.class));
        new ReminderModel.Builder().withChannelId(1).withEpgid(105).withUserId("u").withProgramTitle("Evening News")
                .withSchedule("2099-01-01T18:00:00").withStartTime("2099-01-01T18:00:00").build().save();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppHarness.run(300);
        // Although a reminder row for 105 exists, the boot while signed out sets no alarm for it.
        assertNull(Steps.alarmFor(105));

        MainMvpActivity activity = Steps.loginAsJuan();
        View page = Steps.openChannel(activity, 2);
        int next = Steps.nextProgramme(page, false);
        int epgId = Steps.programmes(page).get(next).getId();
        Steps.tapBell(page, next);
        Steps.check(AppHarness.runUntil(() -> Steps.alarmFor(epgId) != null, 10000), "alarm set");
        // The alarm's intent is kept so it can be sent again once the reminder has been removed.
        Intent alarm = shadowOf(Steps.alarmFor(epgId).operation).getSavedIntent();
        // A second tap on the same bell removes the reminder and cancels its alarm.
        Steps.tapBell(page, next);
        Steps.check(AppHarness.runUntil(() -> Steps.alarmFor(epgId) == null, 10000), "reminder removed");
        // Replays the stale alarm intent by hand; with its reminder gone, no notification may be
        // posted.
        app.sendBroadcast(alarm);
        AppHarness.run(300);
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }
}
