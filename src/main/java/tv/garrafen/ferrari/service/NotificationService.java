/*
 * Schedules, cancels and displays reminder notifications for programme slots. Static helpers take
 * a Context: createNotification sets an alarm that broadcasts to BootReceiver five minutes before
 * a slot, removeReminder cancels that alarm and zeroes the epg id in preferences, and removeAlarms
 * does this for every stored reminder before deleting them all. Each of these builds the key
 * "channelId-epgId-schedule", whose hashCode serves as both the alarm request code and the
 * notification id, so creating, cancelling and closing only match while the format is identical.
 * Bound clients reach the instance through Binder and register one listener, which is told
 * whenever createReminder posts a notification.
 */
package tv.garrafen.ferrari.service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.Date;
import java.util.List;

import timber.log.Timber;

import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.activities.main.MainMvpActivity;
import tv.garrafen.ferrari.common.util.DateUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ReminderModel;
import tv.garrafen.ferrari.receiver.BootReceiver;
import tv.garrafen.ferrari.receiver.CloseNotificationReceiver;

public class NotificationService extends IntentService {

    private static final String ACTION_CREATE_REMINDER = "tv.garrafen.ferrari.service.action.createReminder";
    private static final String ACTION_REMOVE_REMINDER = "tv.garrafen.ferrari.service.action.removeReminder";
    private static final String EXTRA_SCHED = "tv.garrafen.ferrari.service.extra.schedule";
    private static final String EXTRA_TITLE = "tv.garrafen.ferrari.service.extra.title";
    private static final String EXTRA_EPG_ID = "tv.garrafen.ferrari.service.extra.epgid";
    private static final String EXTRA_CHANNEL_ID = "tv.garrafen.ferrari.service.extra.channelid";

    private static final String TAG = "NotifService";

    private NotificationManager     mNotificationManager;
    /**
     * Returned from onBind so clients bound in the same process can call getService and register a
     * listener.
     */
    private final IBinder mBinder = new Binder();
    private NotificationListener notificationListener;

    public class Binder extends android.os.Binder {
        public NotificationService getService() {
            return NotificationService.this;
        }
    }

    public NotificationService() {
        super("NotificationService");
    }

    public static void createNotification(Context context, String schedule, String title, int epgid, int channelId) {
        Log.d(TAG, "Create Notification");

        Intent  startIntent = new Intent(context, BootReceiver.class);
        startIntent.setAction(ACTION_CREATE_REMINDER);
        startIntent.putExtra(EXTRA_SCHED, schedule);
        startIntent.putExtra(EXTRA_TITLE, title);
        startIntent.putExtra(EXTRA_EPG_ID, epgid);
        startIntent.putExtra(EXTRA_CHANNEL_ID, channelId);

        // With channelId 3 and epgId 42, the key is "3-42-" followed by the schedule string, and
        // its hashCode is used as the request code.
        String reminderId = String.format("%d-%d-%s", channelId, epgid, schedule);
        Timber.d("Patch add " + reminderId);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // With flags 0, an existing matching PendingIntent is returned unchanged with its old
        // extras, so adding the same key again keeps the first title.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId.hashCode(), startIntent, 0);
        try {
            // Any exception thrown in this block is only logged at the catch, and then no alarm is
            // set.
            Date alarmTime = DateUtil.convertStringToDate(schedule, "yyyy-MM-dd'T'HH:mm:ss");
            // Alarm goes off five minutes before the scheduled start
            Date date = DateUtil.addDate(alarmTime, -5, DateUtil.MINUTE_IN_MILLIS);

            // RTC_WAKEUP is wall-clock time that wakes the device. From M the alarm also
            // fires in Doze. From KitKat, set() may be deferred, so exact variants are used.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, date.getTime(), pendingIntent);
            else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, date.getTime(), pendingIntent);
            else
                alarmManager.set(AlarmManager.RTC_WAKEUP, date.getTime(), pendingIntent);

        } catch (Exception e) {
            Timber.e("Error retrieving reminders", e);
        }
    }

    public static void removeReminder(Context context, String schedule, int epgId, int channelId, AppPreferences appPreferences) {
        Log.d(TAG, "Remove Reminder  43 " + epgId);

        String reminderId = String.format("%d-%d-%s", channelId, epgId, schedule);
        Intent removeIntent = new Intent(context, BootReceiver.class);
        // The action, component and request code must equal those in createNotification so that
        // cancel finds the armed alarm. Extras play no part in PendingIntent matching, so leaving
        // out the title makes no difference.
        removeIntent.setAction(ACTION_CREATE_REMINDER);
        removeIntent.putExtra(EXTRA_SCHED, schedule);
        removeIntent.putExtra(EXTRA_EPG_ID, epgId);
        removeIntent.putExtra(EXTRA_CHANNEL_ID, channelId);

        String saved = appPreferences.epgIds();
        Log.d(TAG, "EPG REMOVaL: " + saved);
        // The id is replaced whole by "0", so longer ids that contain its digits stay.
        saved = ("," + saved + ",").replace("," + epgId + ",", ",0,");
        // Removes the wrapping commas again, which leaves "12,0,7".
        saved = saved.substring(1, saved.length() - 1);
        Log.d(TAG, "EPG REMOVED: " + saved);
        appPreferences.epgIds(saved);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(PendingIntent.getBroadcast(context,
                reminderId.hashCode(),
                removeIntent,
                0));
    }

    public static void removeAlarms(Context context, AppPreferences appPreferences) {
        // Rows are read before the delete below, because their schedule and ids are needed to
        // rebuild each alarm's PendingIntent.
        List<ReminderModel> reminders = SQLite.select()
                .from(ReminderModel.class)
                .queryList();

        for (int i = 0; i < reminders.size(); i++) {
            String schedule = reminders.get(i).getSchedule();
            int epgId = reminders.get(i).getEpgid();
            int channelId = reminders.get(i).getChannelid();
            removeReminder(context, schedule, epgId, channelId, appPreferences);
        }

        SQLite.delete().from(ReminderModel.class)
                .execute();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(TAG,"Handle intent");
    }

    /**
     * Posts a notification only when a stored reminder matches all three of start time, epg id and
     * channel id; the first match also supplies the channel name passed to the listener.
     */
    private void createReminder(String schedule, String title, int epgid, int channelId) {
        boolean isExisting = false;
        String  channelName = "";

        List<ReminderModel> reminders = SQLite.select()
                .from(ReminderModel.class)
                .queryList();

        for(ReminderModel reminder: reminders){
            if( reminder.getStarttime().equals(schedule) &&
                    reminder.getEpgid() == epgid &&
                    reminder.getChannelId() == channelId ){
                isExisting = true;
                channelName = reminder.getChannelName();
                break;
            }
        }
        Log.d(TAG, "isExisting = " + isExisting);
        if(isExisting){
            Log.d(TAG, "Create Reminder");
            String reminderId = String.format("%d-%d-%s", channelId, epgid, schedule);
            Intent      detailsIntent   = new Intent(this, MainMvpActivity.class );
            // NEW_TASK with CLEAR_TASK opens the activity in a fresh task and clears any existing
            // one.
            detailsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            detailsIntent.putExtra("SHOW_DETAILS", true);
            detailsIntent.putExtra("SHOW_DETAILS_CHANNEL_ID", channelId);
            detailsIntent.putExtra("SHOW_DETAILS_SCHEDULE", schedule);
            detailsIntent.putExtra("SHOW_DETAILS_EPG_ID", epgid);
            // Carries the same hash that notify uses below, so the opened screen receives the
            // notification's id.
            detailsIntent.putExtra("notificationId", reminderId.hashCode());

            Date date = DateUtil.convertStringToDate(schedule, "yyyy-MM-dd'T'HH:mm:ss");

            // The activity and broadcast PendingIntents share a request code but do not collide,
            // because one is an activity kind and the other a broadcast kind. FLAG_UPDATE_CURRENT
            // replaces the extras of any existing match.
            PendingIntent pendingIntent = PendingIntent.getActivity(this,
                    reminderId.hashCode(), detailsIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            Intent  closeIntent = new Intent(this, CloseNotificationReceiver.class);
            closeIntent.putExtra("notificationId", reminderId.hashCode());
            PendingIntent pendingCloseIntent = PendingIntent.getBroadcast(this,
                    reminderId.hashCode(), closeIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            // The custom layout shows the title and the slot time in 12-hour "hh:mm a" form. The
            // close icon fires CloseNotificationReceiver, and the watch text opens
            // MainMvpActivity.
            RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.custom_push);
            contentView.setTextViewText(R.id.tv_title, title);
            contentView.setTextViewText(R.id.tv_timeslot, DateUtil.convertDateToString(date
                    , "hh:mm a"));
            contentView.setOnClickPendingIntent(R.id.iv_close, pendingCloseIntent);
            contentView.setOnClickPendingIntent(R.id.tv_watch, pendingIntent);

            // The channel id is the epg id as text. From O onward that channel must exist before
            // notify, which is why it is created below.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setCustomContentView(contentView)
                    .setAutoCancel(true)
                    .setChannelId(String.valueOf(epgid))
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setPriority(NotificationCompat.PRIORITY_HIGH);

            mNotificationManager = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel    channel = mNotificationManager.getNotificationChannel(String.valueOf(epgid));
                Log.d(TAG, "RECEIVED NOTIF version O: $notificationChannel ");
                // Each channel is created once per epg id and reused on later reminders for the
                // same programme.
                if(channel == null) {
                    channel = new NotificationChannel(String.valueOf(epgid), "Default Channel", NotificationManager.IMPORTANCE_HIGH);
                    channel.enableVibration(true);
                    mNotificationManager.createNotificationChannel(channel);
                }
            }

            // This id matches the one cancelled by closeNotification and by the private
            // removeReminder for the same key.
            mNotificationManager.notify(reminderId.hashCode(), builder.build());

            if(notificationListener != null)
                notificationListener.showSchedule(channelId, epgid, channelName, title);
        }
    }

    /**
     * Cancels only the posted notification for the key; any alarm and the saved epg ids stay as
     * they are.
     */
    public static void closeNotification(Context context, String schedule, int epgId, int channelId){
        String reminderId = String.format("%d-%d-%s", channelId, epgId, schedule);
        Log.d(TAG, "Remove Reminder " + reminderId + " " + reminderId.hashCode());

        NotificationManager     mNotificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(reminderId.hashCode());
    }

    /**
     * Instance form of closeNotification that uses the service's own context.
     */
    private void removeReminder(String schedule, int epgId, int channelId) {
        String reminderId = String.format("%d-%d-%s", channelId, epgId, schedule);
        Log.d(TAG, "Remove Reminder " + reminderId + " " + reminderId.hashCode());

        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(reminderId.hashCode());
    }

    public void registerListener(NotificationListener notificationListener){
        Log.d(TAG, "REGISTER LISTENER: " + notificationListener );
        // Only one listener is held, so a new registration replaces the previous one.
        this.notificationListener = notificationListener;
    }

    public void unregisterListener(){
        notificationListener = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "Loc service ONBIND");
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.d(TAG, "Loc service ONUNBIND");
        return super.onUnbind(intent);
    }

    public interface NotificationListener {
        void showSchedule(int channelId, int epgId, String channelName, String scheduleTitle);
    }
}
