/*
 * Handles boot and reminder broadcasts, but only for a logged-in user. After boot, every stored
 * ReminderModel is handed to NotificationService.createNotification. A create-reminder broadcast
 * posts a custom notification only when a matching ReminderModel row exists and its epgId is not
 * yet in the comma-joined list kept in AppPreferences. A remove-reminder broadcast is passed on to
 * NotificationService.removeReminder. Because each posted notification appends its epgId to that
 * stored list, one epgId notifies once for as long as the list keeps it.
 */
package tv.garrafen.ferrari.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.activities.main.MainMvpActivity;
import tv.garrafen.ferrari.common.util.DateUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ReminderModel;
import tv.garrafen.ferrari.service.NotificationService;

public class BootReceiver extends BroadcastReceiver {
    private static final String TAG = "BootReceiver";
    /**
     * Action strings and extra keys shared with the senders of reminder broadcasts; createReminder
     * re-sends the same create action at its end.
     */
    public static final String ACTION_CREATE_REMINDER = "tv.garrafen.ferrari.service.action.createReminder";
    public static final String ACTION_REMOVE_REMINDER = "tv.garrafen.ferrari.service.action.removeReminder";
    public static final String EXTRA_SCHED = "tv.garrafen.ferrari.service.extra.schedule";
    public static final String EXTRA_EPG_ID = "tv.garrafen.ferrari.service.extra.epgid";
    public static final String EXTRA_CHANNEL_ID = "tv.garrafen.ferrari.service.extra.channelid";
    public static final String EXTRA_TITLE = "tv.garrafen.ferrari.service.extra.title";

    List<Integer> epgIds = new ArrayList<>();
    private NotificationManager mNotificationManager;

    @Inject
    AppPreferences appPreferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("BootReceiver", "Receive: "+ this);
        // Injection must run first, because appPreferences stays null until the app component
        // fills it and every branch below reads it.
        CtoGoApplication.get(context).getAppComponent().inject(this);
        // Nothing is done for a user who is not logged in, and that includes the boot case.
        if (appPreferences.hasLoggedIn()) {
            if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED))
                restartNotificationServices(context);

            if (ACTION_CREATE_REMINDER.equals(intent.getAction())) {
                Log.d(TAG, "Handle intent Create Reminder");
                // A missing id extra arrives as -1, which matches a stored reminder only if one
                // was saved with -1.
                createReminder(context,
                        intent.getStringExtra(EXTRA_SCHED),
                        intent.getStringExtra(EXTRA_TITLE),
                        intent.getIntExtra(EXTRA_EPG_ID, -1),
                        intent.getIntExtra(EXTRA_CHANNEL_ID, -1)
                );
            } else if (ACTION_REMOVE_REMINDER.equals(intent.getAction())) {
                Log.d(TAG, "Handle intent Remove Reminder");

                NotificationService.removeReminder(context,
                        intent.getStringExtra(EXTRA_SCHED),
                        intent.getIntExtra(EXTRA_EPG_ID, -1),
                        intent.getIntExtra(EXTRA_CHANNEL_ID, -1),
                        appPreferences);
            }
        }
    }

    private void restartNotificationServices(Context context) {
        // Each reminder in the local table is handed back to NotificationService with its stored
        // start time, title and ids.
        for (ReminderModel reminder : SQLite.select().from(ReminderModel.class).queryList()) {
            NotificationService.createNotification(context,
                    reminder.getStarttime(),
                    reminder.getProgramTitle(),
                    reminder.getEpgid(),
                    reminder.getChannelid()
            );
        }
    }

    private void createReminder(Context context, String schedule, String title, int epgId, int channelId) {
        String channelname = "";
        boolean isExisting = false;

        // A reminder counts only when its start time, EPG id and channel id all equal the
        // broadcast values. The first match supplies the channel name and ends the scan.
        for (ReminderModel reminderModel : SQLite.select().from(ReminderModel.class).queryList()) {
            if (reminderModel.getStarttime().equals(schedule) &&
                    reminderModel.getEpgid() == epgId &&
                    reminderModel.getChannelId() == channelId) {
                isExisting = true;
                channelname = reminderModel.getChannelName();
                break;
            }
        }


        // Skip reminders whose EPG id has already been notified
        String notifiedEpgIds = appPreferences.epgIds();
        // Each id is matched whole against the comma-joined list. For example, a stored "5,112"
        // does not count epgId 12 as already notified.
        isExisting = ("," + notifiedEpgIds + ",").contains("," + epgId + ",") ? false : isExisting;

        Log.d("BootReceiver", "isExisting = "+ isExisting +" notifiedEpgIds: "+ notifiedEpgIds);
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (isExisting) {
            // The epgId is recorded before posting, so a later broadcast for the same epgId is
            // skipped, even with another schedule or channel. For example, a stored "5,112"
            // becomes "5,112,42" for epgId 42.
            notifiedEpgIds += ","+ epgId;
            appPreferences.epgIds(notifiedEpgIds);
            Log.d("BootReceiver", "Create Reminder: "+ epgIds.size());
            // The id joins channel id, EPG id and schedule; channelId 7 and epgId 42 give "7-42-"
            // followed by the schedule. Its hashCode is the notification id and the request code
            // of both PendingIntents, so a repeat for the same reminder replaces the earlier
            // notification, and FLAG_UPDATE_CURRENT refreshes the intents' extras.
            String notifId = String.format("%d-%d-%s", channelId, epgId, schedule);

            Intent intentActivity = new Intent(context, MainMvpActivity.class);
            // NEW_TASK is needed to start an activity from a receiver context. CLEAR_TASK clears
            // any existing task, so MainMvpActivity opens fresh with the SHOW_DETAILS extras.
            intentActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intentActivity.putExtra("SHOW_DETAILS", true);
            intentActivity.putExtra("SHOW_DETAILS_CHANNEL_ID", channelId);
            intentActivity.putExtra("SHOW_DETAILS_SCHEDULE", schedule);
            intentActivity.putExtra("SHOW_DETAILS_EPG_ID", epgId);
            intentActivity.putExtra("notificationId", notifId.hashCode());
            // The schedule must match yyyy-MM-dd'T'HH:mm:ss; the time slot is then shown in
            // 12-hour form, so a schedule ending in T18:30:00 shows as 06:30 PM.
            Date starttime = DateUtil.convertStringToDate(schedule, "yyyy-MM-dd'T'HH:mm:ss");

            PendingIntent watchPendingIntent = PendingIntent.getActivity(context, notifId.hashCode(), intentActivity, PendingIntent.FLAG_UPDATE_CURRENT);
            // Tapping the close icon sends the notification id to CloseNotificationReceiver, while
            // tapping Watch opens the details screen.
            Intent intent = new Intent(context, tv.garrafen.ferrari.receiver.CloseNotificationReceiver.class);
            intent.putExtra("notificationId", notifId.hashCode());
            PendingIntent closePendingIntent = PendingIntent.getBroadcast(context, notifId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

            RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.custom_push);
            contentView.setTextViewText(R.id.tv_title, title);
            contentView.setTextViewText(R.id.tv_timeslot, DateUtil.convertDateToString(starttime, "hh:mm a"));
            contentView.setOnClickPendingIntent(R.id.iv_close, closePendingIntent);
            contentView.setOnClickPendingIntent(R.id.tv_watch, watchPendingIntent);

            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setCustomContentView(contentView)
                    .setAutoCancel(true)
                    .setChannelId(String.valueOf(epgId))
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setPriority(NotificationCompat.PRIORITY_HIGH);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = mNotificationManager.getNotificationChannel(String.valueOf(epgId));
                Log.d(TAG, "RECEIVED NOTIF version O: $notificationChannel ");
                if (notificationChannel == null) {
                    // The channel is created once per epgId, with high importance and vibration;
                    // an existing channel is reused as it is.
                    NotificationChannel channel = new NotificationChannel(String.valueOf(epgId), "Default Channel", NotificationManager.IMPORTANCE_HIGH);
                    channel.enableVibration(true);
                    mNotificationManager.createNotificationChannel(channel);
                }
            }
            mNotificationManager.notify(notifId.hashCode(), mBuilder.build());

            // The create action is re-broadcast with the channel name in the title extra. If this
            // receiver gets it, the epgId just stored makes the check above set isExisting to
            // false, so nothing is posted twice.
            Intent localIntent = new Intent();
            localIntent.setAction(ACTION_CREATE_REMINDER);
            localIntent.putExtra(EXTRA_SCHED, schedule);
            localIntent.putExtra(EXTRA_TITLE, channelname);
            localIntent.putExtra(EXTRA_EPG_ID, epgId);
            localIntent.putExtra(EXTRA_CHANNEL_ID, channelId);

            context.sendBroadcast(localIntent);
        }

    }
}
