/*
 * Dagger module for three app-wide singletons taken from the Application. The preferences provider
 * depends on the Gson provider, so the Gson already exists when the preferences serializer is set.
 */
package tv.garrafen.ferrari.data.di;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import de.devland.esperandro.Esperandro;
import de.devland.esperandro.serialization.GsonSerializer;

import javax.inject.Singleton;

import tv.garrafen.ferrari.data.local.AppPreferences;

/**
 * Gson, preferences and the TelephonyManager. The one Gson reads the API's zone-less dates
 * ("2021-09-09T20:00:00") and also stores the model-valued preferences.
 */
@Module
public class DataModule {

    @Provides
    @Singleton
    Gson gson() {
        // The pattern has no zone part, so Gson formats and parses these dates in the device's
        // default time zone.
        return new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
    }

    @Provides
    @Singleton
    static AppPreferences appPreferences(Application application, Gson gson) {
        // Esperandro's serializer is global, so it is set before getPreferences builds the store;
        // otherwise model values would not go through this Gson.
        Esperandro.setSerializer(new GsonSerializer(gson));
        return Esperandro.getPreferences(AppPreferences.class, application);
    }

    @Provides
    @Singleton
    TelephonyManager telephonyManager(Application application) {
        // getSystemService returns Object, hence the cast.
        return (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
