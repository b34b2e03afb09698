// Stand-in for Esperandro (not served here): hands out the generated <Interface>$$Impl preference
// classes (one per interface) and the serializer they store objects with (Gson unless set). Another
// application Context (Robolectric gives each test a new Application) starts afresh, as FlowManager does.
package de.devland.esperandro;

import android.content.Context;

import de.devland.esperandro.serialization.GsonSerializer;

import java.util.HashMap;
import java.util.Map;

public final class Esperandro {
    private static Serializer serializer;
    private static final Map<Class<?>, Object> preferences = new HashMap<>();
    private static Context application;

    private Esperandro() {}

    public static synchronized Serializer getSerializer() {
        if (serializer == null) serializer = new GsonSerializer();
        return serializer;
    }

    public static synchronized void setSerializer(Serializer serializer) {
        Esperandro.serializer = serializer;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getPreferences(Class<T> preferenceClass, Context context) {
        if (application != context.getApplicationContext()) {
            preferences.clear();
            application = context.getApplicationContext();
        }
        Object instance = preferences.get(preferenceClass);
        if (instance == null) {
            try {
                instance = Class.forName(preferenceClass.getName() + "$$Impl")
                        .getConstructor(Context.class).newInstance(context.getApplicationContext());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No generated preferences for " + preferenceClass, e);
            }
            preferences.put(preferenceClass, instance);
        }
        return (T) instance;
    }
}
