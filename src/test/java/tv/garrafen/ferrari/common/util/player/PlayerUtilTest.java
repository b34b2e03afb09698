/*
 * Exercises PlayerUtil through its player under Robolectric. drmPlayer creates the player with a
 * DefaultDrmSessionManager whose scheme UUID comes from the licence name, and preparePlayer or
 * preparePlayerTvWithAds then gives it a media source. The tests read back the UUID and licence
 * URL, the source's class and URI, and the ad tag. drmPlayer runs before each prepare; an
 * unrecognised scheme makes it throw ParserException and leave getPlayer null, and a later prepare
 * leaves it null.
 */
package tv.garrafen.ferrari.common.util.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

/**
 * PlayerUtil's rules, through the stand-in player: the DRM scheme it picks from a playback item's licence name,
 * and the media source it builds for the stream URL (always DASH; live TV wrapped with the channel ad tag).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerUtilTest {

    // A live channel's playback item as ChannelApi.getPlayback answers it: items.item.url and .license.
    private static final String STREAM = "http://127.0.0.1:8080/media/9001/manifest.mpd";
    /**
     * The licence URL must come back unchanged from the DRM session's callback.
     */
    private static final String LICENCE = "http://127.0.0.1:8080/drm/widevine/9001";

    /**
     * JUnit makes a new test instance per method, so each test gets its own PlayerUtil; within one
     * test, each drmPlayer call sets up the player that getPlayer returns.
     */
    private final PlayerUtil playerUtil = new PlayerUtil(RuntimeEnvironment.getApplication());

    @Test
    public void liveChannelPlaysWidevineDashWithChannelAds() throws ParserException {
        playerUtil.drmPlayer(LICENCE, "widevine");
        // Only the URL and the advertising id matter here; the id reappears in the ad tag's
        // device[ifa] parameter.
        playerUtil.preparePlayerTvWithAds(STREAM, false, false, null, "ad-id", null);

        SimpleExoPlayer player = playerUtil.getPlayer();
        DefaultDrmSessionManager<?> drm = (DefaultDrmSessionManager<?>) player.getDrmSessionManager();
        assertEquals(C.WIDEVINE_UUID, drm.getUuid());
        assertEquals(LICENCE, drm.getCallback().getLicenseUrl());
        AdsMediaSource source = (AdsMediaSource) player.getMediaSource();
        assertTrue(source.getContentMediaSource() instanceof DashMediaSource);
        assertEquals(STREAM, source.getUri().toString());
        String adTag = source.getAdsLoader().getAdTagUri().toString();
        // The tag must have the channel resource id in its path and the advertising id as
        // device[ifa]; passing adTag as the message shows the whole URL on failure.
        assertTrue(adTag, adTag.contains("/vast/2.0/" + PlayerUtil.RESOURCE_ID_CHANNEL + "?") && adTag.contains("device[ifa]=ad-id"));
        // Running the main looper's pending tasks lets preparation complete before the playback
        // state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Player.STATE_READY, player.getPlaybackState());
    }

    @Test
    public void plainPrepareIsDashWhateverTheUrl() throws ParserException {
        playerUtil.drmPlayer(LICENCE, "Widevine_Modular");
        // A URL ending in .m3u8 still gets a DashMediaSource, so the source type doesn't follow
        // the extension.
        playerUtil.preparePlayer("http://127.0.0.1:8080/media/9001/index.m3u8");
        assertEquals(DashMediaSource.class, playerUtil.getPlayer().getMediaSource().getClass());
        assertEquals("http://127.0.0.1:8080/media/9001/index.m3u8", playerUtil.getPlayer().getMediaSource().getUri().toString());
    }

    @Test
    public void drmSchemeFromLicenceName() throws ParserException {
        // The mapping as these assertions require it: mixed-case PlayReady, cenc to the ClearKey
        // constant, a name with both widevine and playready to the Widevine constant, and a UUID
        // string parsed as that UUID.
        assertEquals(C.PLAYREADY_UUID, scheme("PlayReady"));
        assertEquals(C.CLEARKEY_UUID, scheme("cenc"));
        assertEquals(C.WIDEVINE_UUID, scheme("widevine+playready"));
        assertEquals(UUID.fromString("94ce86fb-07ff-4f43-adb8-93d2fa968ca2"), scheme("94ce86fb-07ff-4f43-adb8-93d2fa968ca2"));
    }

    @Test
    public void unknownSchemeLeavesNoPlayerAndPrepareDoesNothing() throws ParserException {
        // A player exists first, so a null player after the failure shows that the failing call
        // removed it, not merely that none was ever built.
        playerUtil.drmPlayer(LICENCE, "widevine");
        try {
            playerUtil.drmPlayer(LICENCE, "fairplay");
            fail();
        } catch (ParserException expected) {
            assertNull(playerUtil.getPlayer());
        }
        playerUtil.preparePlayer(STREAM);
        assertNull(playerUtil.getPlayer());
    }

    /**
     * Builds a player for the licence name and returns the UUID its DRM session manager was given.
     */
    private UUID scheme(String licenceName) throws ParserException {
        playerUtil.drmPlayer(LICENCE, licenceName);
        return ((DefaultDrmSessionManager<?>) playerUtil.getPlayer().getDrmSessionManager()).getUuid();
    }
}
