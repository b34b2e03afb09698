/*
 * Reports a user action to a remote logging endpoint in two chained asynchronous requests.
 * uploadAction first fetches a page that reports the device's public IP, pulls the address out of
 * the page text and then calls uploadWithIp. That method builds a fixed-key map of app, device and
 * user details and posts it. Both requests use Retrofit enqueue, so uploadAction returns before
 * anything is sent, and failures are only logged. getIPAddress is a separate lookup of a local
 * interface address.
 */
package tv.garrafen.ferrari.common.util;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.data.di.NetworkModule;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.SettingsApi;

public class AnalyticsUtil {

    private static final String TAG = "AnalyticsUtil";

    private Context mContext;

    @Inject
    SettingsApi settingsApi;

    @Inject
    AppPreferences appPreferences;

    /**
     * The injected fields stay null until the inject call returns, so no request may be made
     * before construction completes.
     */
    public AnalyticsUtil(Context context) {
        mContext = context;
        CtoGoApplication.get(mContext).getAppComponent().inject(this);
    }

    public void uploadAction(String action, String contentType, String item, int itemId) {
        settingsApi.getIpAddress(NetworkModule.apiUrl("http://www.dyndns.org/") + "cgi-bin/check_ip.cgi")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        Log.d(TAG, "ResponseBody: " + response.message());
                        try {
                            // The HTML page is reduced to plain text before parsing. If the
                            // response carries no body, the exception is caught below and nothing
                            // is uploaded.
                            Spanned htmlString = Html.fromHtml(response.body().string());
                            String ipString = htmlString.toString();
                            Log.d(TAG, "RAW DATA IP: " + ipString);
                            // Expects text of the form "label: address" and takes the part after
                            // the first ": ". Text without that separator makes the index throw,
                            // and the catch swallows it.
                            String[] ipArray = ipString.split(": ");
                            uploadWithIp(action, contentType, item, itemId, ipArray[1]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.d(TAG, "ResponseBody Error: " + t.getMessage());
                    }
                });
    }

    private void uploadWithIp(String action, String contentType, String item, int itemId, String ipAddress) {
        Map<String, Object> actionMap = new HashMap<>();
        actionMap.put("Appname", "Garrafen Play");
        actionMap.put("Appcodename", "cplay");
        actionMap.put("Action", action);
        // Today's date in the device's default time zone.
        actionMap.put("Actiondate", DateUtil.formatDate(new Date(), "yyyy-MM-dd"));
        actionMap.put("Ipaddress", ipAddress);
        actionMap.put("Appversion", "2.1.12.24-v20210909.1");
        actionMap.put("Itemid", itemId);
        actionMap.put("Type", contentType);
        actionMap.put("Online", true);
        actionMap.put("Cookieenabled", true);
        actionMap.put("Language", Locale.getDefault().toString());
        // Carries the Android OS release string, not an app product name.
        actionMap.put("Product", Build.VERSION.RELEASE);
        actionMap.put("Platform", "Android");
        actionMap.put("Item", item);
        // Identifies the user by the ID stored in preferences.
        actionMap.put("Username", appPreferences.currentUserId());

        Log.d(TAG, "Upload Action: " + actionMap.toString());

        // The response is only logged. No retry or callback reaches the caller.
        settingsApi.logActions(actionMap)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        Log.d(TAG, "ResponseBody: " + response.message());
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.d(TAG, "ResponseBody Error: " + t.getMessage());
                    }
                });
    }

    /**
     * Scans every network interface, skips loopback addresses and returns the first address of the
     * requested family. A host address containing ':' counts as IPv6. For IPv6, any zone suffix
     * after '%' is cut and the rest is upper-cased, so "fe80::1%wlan0" becomes "FE80::1".
     */
    public String getIPAddress(boolean useIPv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        boolean isIPv4 = sAddr.indexOf(':')<0;

                        if (useIPv4) {
                            if (isIPv4)
                                return sAddr;
                        } else {
                            if (!isIPv4) {
                                int delim = sAddr.indexOf('%'); // drop ip6 zone suffix
                                return delim<0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) { } // exceptions are ignored
        // Reached when no address of the requested family exists or an exception was swallowed.
        return "";
    }
}
