// Stand-in for Firebase Analytics (not served here): records the events and screens it is given
// (readable through getEvents/getScreens, and logged), sends nothing.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<Pair<String, Bundle>> events = new ArrayList<>();
    private final List<String> screens = new ArrayList<>();

    public static final class Param {
        public static final String ITEM_NAME = "item_name";
    }

    /**
     * The context is ignored in this stub, unlike Firebase Analytics, which uses it to set up the
     * SDK.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        events.add(Pair.create(name, params == null ? null : new Bundle(params)));
        Log.d("FirebaseAnalytics", "event " + name + " " + params);
    }

    public synchronized void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        screens.add(screenName);
        Log.d("FirebaseAnalytics", "screen " + screenName + " (" + screenClassOverride + ")");
    }

    public synchronized List<Pair<String, Bundle>> getEvents() {
        return new ArrayList<>(events);
    }

    public synchronized List<String> getScreens() {
        return new ArrayList<>(screens);
    }
}
