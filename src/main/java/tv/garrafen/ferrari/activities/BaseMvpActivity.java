/*
 * Base for MVP screens that show or hide a shared banner in response to local broadcasts from
 * BannerService. Each instance registers an inner receiver in onCreate and unregisters it in
 * onDestroy. The receiver records the latest message and visibility in static fields, so a screen
 * resumed later shows the banner that was last requested while it was paused. Subclasses supply
 * the banner drawing, hiding and dependency injection.
 */
package tv.garrafen.ferrari.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import tv.garrafen.ferrari.service.BannerService;

public abstract class BaseMvpActivity<V extends MvpView, P extends MvpNullObjectBasePresenter<V>>
        extends MvpActivity<V, P> {
    public final String TAG = this.getClass().getSimpleName();
    IntentFilter statusIntentFilter;
    BaseMvpActivity.EarlyWarningReceiver earlyWarningReceiver;
    /**
     * Static, so the last message and show flag are shared by every subclass instance rather than
     * kept per screen.
     */
    private static String message;
    public static boolean shouldShow;

    protected abstract void showBanner(String message);

    protected abstract void hideBanner();

    protected abstract void injectDependencies();

    protected abstract void initBanner();

    protected BaseMvpActivity() {
        statusIntentFilter = new IntentFilter(BannerService.BROADCAST_ACTION);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first, then the receiver is registered, and only after both does
        // super.onCreate run.
        injectDependencies();
        earlyWarningReceiver = new BaseMvpActivity.EarlyWarningReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(earlyWarningReceiver, statusIntentFilter);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v(TAG, "should show: " + shouldShow + "onResume. message is " + message);
        if (shouldShow) {
            showBanner(message);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.v(TAG, "onPause");
        // The banner is hidden on pause but the static flag is kept, so onResume redraws it.
        hideBanner();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.v(TAG, "onStop");
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(earlyWarningReceiver);
        super.onDestroy();
        Log.v(TAG, "onDestroy");
    }

    private class EarlyWarningReceiver extends BroadcastReceiver {
        private EarlyWarningReceiver() {
            Log.v(TAG, "Receiver created");

        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.v(TAG, "onReceive");
            if (intent.getExtras() != null) {
                // A missing status extra counts as an early warning, so the banner is shown with
                // whatever MESSAGE holds, possibly null.
                boolean isEarlyWarning = intent.getBooleanExtra(BannerService.EXTENDED_DATA_STATUS, true);

                if (isEarlyWarning) {
                    Log.v(TAG, "show");

                    message = intent.getStringExtra(BannerService.MESSAGE);
                    shouldShow = true;
                    showBanner(message);

                } else {
                    Log.v(TAG, "hide");
                    shouldShow = false;
                    hideBanner();
                }

            }
        }
    }
}
