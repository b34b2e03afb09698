// Stand-in for Esperandro's Gson serializer (not served here): objects are stored as Gson JSON.
package de.devland.esperandro.serialization;

import com.google.gson.Gson;

import de.devland.esperandro.Serializer;

public class GsonSerializer implements Serializer {
    private final Gson gson;

    public GsonSerializer() {
        this(new Gson());
    }

    public GsonSerializer(Gson gson) {
        this.gson = gson;
    }

    @Override
    public String serialize(Object object) {
        return gson.toJson(object);
    }

    @Override
    public <T> T deserialize(String serializedObject, Class<T> clazz) {
        return gson.fromJson(serializedObject, clazz);
    }
}
