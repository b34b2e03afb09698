/*
 * Implements AppPreferences on top of one private SharedPreferences file that the constructor
 * opens. Each value is stored under a key spelled exactly like its accessor. Getters fall back to
 * the default the interface declares ("" or false). The two model-typed values are stored as
 * strings made by Esperandro's global serializer. Each setter opens its own editor and calls
 * apply(), which updates the in-memory values at once and writes to disk in the background. The
 * key strings in clearDefined and initDefaults must be kept in step with the accessors.
 */
package tv.garrafen.ferrari.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import de.devland.esperandro.Esperandro;
import de.devland.esperandro.SharedPreferenceActions;

import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.PosterModel;

public class AppPreferences$$Impl implements AppPreferences, SharedPreferenceActions {
    /**
     * Every accessor shares this object. Android returns the same SharedPreferences instance for
     * the same file name within a process, so other code that opens this name sees these values.
     */
    private final SharedPreferences preferences;

    public AppPreferences$$Impl(Context context) {
        // MODE_PRIVATE matches SharedPreferenceMode.PRIVATE. The file name must equal the one in
        // the annotation so that both refer to the same store.
        preferences = context.getSharedPreferences("tv.garrafen.ferrari", Context.MODE_PRIVATE);
    }

    /**
     * Hands out the raw store, so callers can read or write keys outside this interface. Such keys
     * are removed by clear() but left alone by clearDefined().
     */
    public SharedPreferences get() {
        return preferences;
    }

    public boolean hasLoggedIn() {
        // Returns false both when the flag was never written and after its key has been removed.
        return preferences.getBoolean("hasLoggedIn", false);
    }

    public void hasLoggedIn(boolean hasLoggedIn) {
        preferences.edit().putBoolean("hasLoggedIn", hasLoggedIn).apply();
    }

    public String accessToken() {
        // A missing token reads as the empty string, not null, so an empty result is what signals
        // that no token is stored.
        return preferences.getString("accessToken", "");
    }

    public void accessToken(String token) {
        preferences.edit().putString("accessToken", token).apply();
    }

    public String refreshToken() {
        return preferences.getString("refreshToken", "");
    }

    public void refreshToken(String token) {
        preferences.edit().putString("refreshToken", token).apply();
    }

    public String apiAccessToken() {
        return preferences.getString("apiAccessToken", "");
    }

    public void apiAccessToken(String token) {
        preferences.edit().putString("apiAccessToken", token).apply();
    }

    public String currentUserId() {
        return preferences.getString("currentUserId", "");
    }

    public void currentUserId(String currentUserid) {
        preferences.edit().putString("currentUserId", currentUserid).apply();
    }

    public String currentPlatform() {
        return preferences.getString("currentPlatform", "");
    }

    public void currentPlatform(String currentPlatform) {
        preferences.edit().putString("currentPlatform", currentPlatform).apply();
    }

    public String deviceId() {
        return preferences.getString("deviceId", "");
    }

    public void deviceId(String deviceId) {
        preferences.edit().putString("deviceId", deviceId).apply();
    }

    public ChannelModel currentChannel() {
        // Unlike the string keys, the fallback here is null rather than "". A missing key
        // therefore reaches the serializer as null, and what comes back is up to the serializer.
        return Esperandro.getSerializer().deserialize(preferences.getString("currentChannel", null), ChannelModel.class);
    }

    public void currentChannel(ChannelModel channelModel) {
        // Stores the serializer's string form of the model. Reading it back through
        // currentChannel() relies on the same global serializer being installed.
        preferences.edit().putString("currentChannel", Esperandro.getSerializer().serialize(channelModel)).apply();
    }

    public String defaultPage() {
        return preferences.getString("defaultPage", "");
    }

    public void defaultPage(String defaultPage) {
        preferences.edit().putString("defaultPage", defaultPage).apply();
    }

    public String defaultListType() {
        return preferences.getString("defaultListType", "");
    }

    public void defaultListType(String listType) {
        preferences.edit().putString("defaultListType", listType).apply();
    }

    public PosterModel posterHeader() {
        // Follows the same serializer path as currentChannel, but for a PosterModel under the
        // "posterHeader" key.
        return Esperandro.getSerializer().deserialize(preferences.getString("posterHeader", null), PosterModel.class);
    }

    public void posterHeader(PosterModel posterHeader) {
        preferences.edit().putString("posterHeader", Esperandro.getSerializer().serialize(posterHeader)).apply();
    }

    public void epgIds(String epgIds) {
        preferences.edit().putString("epgIds", epgIds).apply();
    }

    public String epgIds() {
        return preferences.getString("epgIds", "");
    }

    public String baseLoginUrl() {
        return preferences.getString("baseLoginUrl", "");
    }

    public void baseLoginUrl(String loginUrl) {
        preferences.edit().putString("baseLoginUrl", loginUrl).apply();
    }

    public String subscriptionType() {
        return preferences.getString("subscriptionType", "");
    }

    public void subscriptionType(String subscriptionType) {
        preferences.edit().putString("subscriptionType", subscriptionType).apply();
    }

    public void advertisingId(String advId) {
        preferences.edit().putString("advertisingId", advId).apply();
    }

    public String advertisingId() {
        return preferences.getString("advertisingId", "");
    }

    public boolean contains(String key) {
        // Takes the raw key string, for example "accessToken", which matches the accessor name.
        return preferences.contains(key);
    }

    public void remove(String key) {
        // After remove("accessToken"), accessToken() returns the default "" again.
        preferences.edit().remove(key).apply();
    }

    public void registerOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // Android holds listeners only weakly, so the caller must keep its own reference or the
        // listener can stop being called.
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public void clear() {
        // Removes every key in the file, including keys written through get() that clearDefined
        // leaves in place.
        preferences.edit().clear().apply();
    }

    public void clearDefined() {
        // All fifteen removals share one editor and are committed together by the single apply at
        // the end.
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("defaultPage");
        editor.remove("posterHeader");
        editor.remove("currentPlatform");
        editor.remove("hasLoggedIn");
        editor.remove("baseLoginUrl");
        editor.remove("apiAccessToken");
        editor.remove("advertisingId");
        editor.remove("accessToken");
        editor.remove("deviceId");
        editor.remove("currentChannel");
        editor.remove("epgIds");
        editor.remove("currentUserId");
        editor.remove("defaultListType");
        editor.remove("subscriptionType");
        editor.remove("refreshToken");
        editor.apply();
    }

    public void initDefaults() {
        // Each pair reads the current value, which is the default when the key is missing, and
        // writes it straight back. After this call every string and boolean key is present,
        // holding either its earlier value or its default. Each setter applies on its own, so this
        // makes fifteen separate writes.
        defaultPage(defaultPage());
        posterHeader(posterHeader());
        currentPlatform(currentPlatform());
        hasLoggedIn(hasLoggedIn());
        baseLoginUrl(baseLoginUrl());
        apiAccessToken(apiAccessToken());
        advertisingId(advertisingId());
        accessToken(accessToken());
        deviceId(deviceId());
        currentChannel(currentChannel());
        epgIds(epgIds());
        currentUserId(currentUserId());
        defaultListType(defaultListType());
        subscriptionType(subscriptionType());
        refreshToken(refreshToken());
    }
}
