package tv.garrafen.ferrari.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Base receiver of connectivity changes; screens subclass it and check the network themselves.
 */
public class ConnectionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("ConnectionReceiver", "connectivity changed: " + intent.getAction());
    }
}
