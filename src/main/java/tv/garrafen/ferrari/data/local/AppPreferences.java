/*
 * Declares the app's persisted settings as getter/setter pairs, which Esperandro backs with
 * SharedPreferences; AppPreferences$$Impl is the implementing class. A getter marked @Default
 * returns that value when its key is absent. The two model-typed keys have no default and are
 * stored as serialized strings.
 */
package tv.garrafen.ferrari.data.local;

import de.devland.esperandro.SharedPreferenceActions;
import de.devland.esperandro.SharedPreferenceMode;
import de.devland.esperandro.annotations.Default;
import de.devland.esperandro.annotations.SharedPreferences;

import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.PosterModel;

/**
 * Each accessor maps to a preference key with the same name as the method, in the private
 * "tv.garrafen.ferrari" file. Renaming a method changes its key, so values already stored under the
 * old name are no longer read.
 */
@SharedPreferences(name = "tv.garrafen.ferrari", mode = SharedPreferenceMode.PRIVATE)
public interface AppPreferences extends SharedPreferenceActions {

    /**
     * Reads false until the setter has stored true.
     */
    @Default(ofBoolean = false) boolean hasLoggedIn();

    void hasLoggedIn(boolean hasLoggedIn);

    /**
     * Every string key here defaults to "", so an absent key and a stored empty string look the
     * same to a caller.
     */
    @Default(ofString = "") String accessToken();

    void accessToken(String token);

    @Default(ofString = "") String refreshToken();

    void refreshToken(String token);

    @Default(ofString = "") String apiAccessToken();

    void apiAccessToken(String token);

    @Default(ofString = "") String currentUserId();

    void currentUserId(String currentUserid);

    @Default(ofString = "") String currentPlatform();

    void currentPlatform(String currentPlatform);

    @Default(ofString = "") String deviceId();

    void deviceId(String deviceId);

    @Default(ofString = "") String defaultPage();

    void defaultPage(String defaultPage);

    @Default(ofString = "") String defaultListType();

    void defaultListType(String listType);

    @Default(ofString = "") String baseLoginUrl();

    void baseLoginUrl(String loginUrl);

    ChannelModel currentChannel();

    void currentChannel(ChannelModel channelModel);

    /**
     * Stored the same way as currentChannel: a serialized string with no declared default.
     */
    PosterModel posterHeader();

    void posterHeader(PosterModel posterHeader);

    @Default(ofString = "") String epgIds();

    void epgIds(String epgIds);

    @Default(ofString = "") String subscriptionType();

    void subscriptionType(String subscriptionType);

    @Default(ofString = "") String advertisingId();

    void advertisingId(String advId);
}
