/*
 * Follows a basic user through live TV: log in, open LIVE TV, play a free channel inline, switch
 * to full-screen PlayerActivity, open its channel strip, then try a premium and then a free
 * channel there. Each step waits on what the one before produces: the grid must load before a row
 * is tapped, the inline player must be prepared before full screen opens, and the strip must hold
 * six rows before they are tapped. Which channel is playing is proven by the manifest and licence
 * URLs read from the prepared player through LiveTvSteps.
 */
package tv.garrafen.ferrari.screens.channel_page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import tv.garrafen.ferrari.AppHarness;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.activities.videoplayer.PlayerActivity;
import tv.garrafen.ferrari.screens.tv.list.TvListController;
import tv.garrafen.ferrari.screens.videoplayer.videoplayer.VideoPlayerController;

/**
 * J7: a basic user opens LIVE TV, plays a free channel, goes full screen and uses the channel strip; a premium
 * channel there shows the app's premium message and playback stays on the channel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J7LiveTvTest {

    @Test
    public void playChannelThenFullScreenStrip() {
        Activity main = LiveTvSteps.logIn(LiveTvSteps.startApp(), "juan@streaming.example", "juan1234");
        LiveTvSteps.tab(main, 2);
        // A one-element array, so the polling lambda can store the grid it finds.
        RecyclerView[] all = new RecyclerView[1];
        assertTrue(AppHarness.runUntil(() -> (all[0] = LiveTvSteps.channelGrid(main, false)) != null
                && all[0].getAdapter().getItemCount() > 0, 15000));
        // A basic user gets the free channels only, and no premium section.
        assertEquals(3, all[0].getAdapter().getItemCount());
        // findText gives null when no view shows the text, so these checks prove the premium
        // section and its link are absent.
        assertNull(AppHarness.findText(main.getWindow().getDecorView(), "Premium channels"));
        assertNull(AppHarness.findText(main.getWindow().getDecorView(), "View more"));

        LiveTvSteps.tapRow(all[0], 1, R.id.rl_tv);   // Kids Planet
        // String.valueOf turns a missing URL into "null", so endsWith can run before any player
        // exists. The channel id in the manifest path, 9002, is the one the licence URL must end
        // with on the next line.
        assertTrue(AppHarness.runUntil(() -> String.valueOf(LiveTvSteps.streamUrl(main)).endsWith("/media/9002/manifest.mpd"), 15000));
        assertEquals(LiveTvSteps.apiUrl() + "drm/widevine/9002", LiveTvSteps.licenceUrl(main));
        assertTrue(AppHarness.runUntil(() -> AppHarness.findText(main.getWindow().getDecorView(), "Kids Planet") != null, 5000));
        AppHarness.screenshot(main, "J7-live-tv");

        // exo_screen sits in the inline player's controls; clicking it starts the full-screen
        // activity that follow hands back.
        LiveTvSteps.find(main, VideoPlayerController.class).getView().findViewById(R.id.exo_screen).performClick();
        Activity full = AppHarness.follow(main, 5000);
        assertTrue(full instanceof PlayerActivity);
        // The full-screen player prepares the same 9002 manifest, so the channel carries over.
        assertTrue(AppHarness.runUntil(() -> String.valueOf(LiveTvSteps.streamUrl(full)).endsWith("/media/9002/manifest.mpd"), 15000));

        full.findViewById(R.id.exo_channel).performClick();
        AppHarness.run(300);
        View strip = LiveTvSteps.find(full, TvListController.class).getView();
        // exo_channel opens the strip and ivArrow expands it; the list is checked visible before
        // its rows are awaited.
        strip.findViewById(R.id.ivArrow).performClick();
        RecyclerView channels = strip.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, channels.getVisibility());
        // Six rows against three in the LIVE TV grid: the strip also lists premium channels, so a
        // basic user can reach one.
        assertTrue(AppHarness.runUntil(() -> channels.getAdapter().getItemCount() == 6, 10000));
        AppHarness.run(500);
        AppHarness.screenshot(full, "J7-full-screen-strip");

        // Position 2 is premium: the refusal is only a toast, and the stream stays on the 9002
        // manifest.
        LiveTvSteps.tapRow(channels, 2, R.id.rl_bg);   // Sports One, premium
        assertTrue(AppHarness.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        assertEquals("This channel is part of Premium. Upgrade your plan to watch it.", ShadowToast.getTextOfLatestToast());
        assertTrue(LiveTvSteps.streamUrl(full).endsWith("/media/9002/manifest.mpd"));

        // Position 4 is free, so the stream and licence switch to 9005; the activity must stay
        // open after the switch.
        LiveTvSteps.tapRow(channels, 4, R.id.rl_bg);   // Lifestyle Asia, free
        assertTrue(AppHarness.runUntil(() -> String.valueOf(LiveTvSteps.streamUrl(full)).endsWith("/media/9005/manifest.mpd"), 15000));
        assertEquals(LiveTvSteps.apiUrl() + "drm/widevine/9005", LiveTvSteps.licenceUrl(full));
        assertFalse(full.isFinishing());
    }
}
