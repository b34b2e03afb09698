/*
 * Shows a timed series of early-warning banners by sending local broadcasts, then stops itself.
 * Each start command reloads every EarlyWarning and waits that warning's interval before it is
 * shown. The runnable and the CountDownTimer take turns over the shared counter: the runnable
 * broadcasts a warning as shown, and the timer broadcasts it as hidden after its duration and
 * schedules the next one. When the list is empty or finished, the service calls stopSelf.
 */
package tv.garrafen.ferrari.service;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;

import tv.garrafen.ferrari.data.model.EarlyWarning;

public class BannerService extends Service {
	int counter = 0;
    private final String TAG 			= getClass().getSimpleName();
	public static final String BROADCAST_ACTION 	= "tv.garrafen.ferrari.service.EARLYWARNING";
	public static final String EXTENDED_DATA_STATUS = "tv.garrafen.ferrari.service.STATUS";
	public static final String MESSAGE 				= "tv.garrafen.ferrari.service.MESSAGE";
	/**
	 * One Intent is reused for every broadcast, and its extras are overwritten each time, so a
	 * hide broadcast still carries the MESSAGE of the warning it hides.
	 */
	Intent          showIntent						= new Intent(BROADCAST_ACTION);
	int             warningCount;
	private List<EarlyWarning> warnings;
	private Handler             handler;
	private Runnable            runnable;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		startCountdown(); return START_NOT_STICKY;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.v(TAG, "service onCreate");
	}

	@Override
	public void onDestroy() {
		Log.v(TAG, "onDestroy");
		super.onDestroy();
	}

	public void startCountdown(){
    	Log.v(TAG, "Preparing timer...");
		// Resetting counter and reloading the list makes each new start command restart from the
		// first warning.
		counter = 0;
        warnings = EarlyWarning.getAll();
        warningCount = warnings.size();

		if(warningCount > 0) {
			// A Handler built without a Looper binds to the calling thread's looper, so from
			// onStartCommand the runnable and every later post run on the main thread.
			handler     = new Handler();
			runnable    = new Runnable() {
				public void run() {
					if(counter < warningCount) {
                        Log.v(TAG, "New runnable");
						messageCountdown();
					} else{
                        Log.v(TAG, "End loop");
                        handler.removeCallbacks(runnable);
                    }
				}
			};handler.postDelayed(runnable, warnings.get(counter).getInterval() * 1000);
		} else {
			stopSelf();
		}
	}

	private void messageCountdown(){
        Log.v(TAG, "messageCountdown");
        final EarlyWarning earlyWarning = warnings.get(counter);
		showIntent.putExtra(MESSAGE, earlyWarning.getTitle()+" : "+earlyWarning.getDescription());
		showIntent.putExtra(EXTENDED_DATA_STATUS, true);
		LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(showIntent);

		// Only onFinish matters, so a duration of 10 hides the banner 10000 ms after it was shown.
		new CountDownTimer(earlyWarning.getDuration() * 1000, 1000) {
			public void onTick(long millisUntilFinished) {/* not using */}

			public void onFinish() {
				showIntent.putExtra(EXTENDED_DATA_STATUS, false);
				LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(showIntent);

				Log.v(TAG, earlyWarning.getTitle()+" finished");
				// The next interval is counted from the end of the previous display, not from its
				// start.
				counter += 1;
                if(counter < warningCount){
                    EarlyWarning warning = warnings.get(counter);
                    handler.postDelayed(runnable, warning.getInterval() * 1000);
                }
				else{ stopSelf();}
            }
		}.start();
	}

}
