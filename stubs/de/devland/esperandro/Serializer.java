// Stand-in for Esperandro (not served here): turns stored objects into strings and back.
package de.devland.esperandro;

public interface Serializer {
    String serialize(Object object);

    /** Gives null for a null string (an unset key). */
    <T> T deserialize(String serializedObject, Class<T> clazz);
}
