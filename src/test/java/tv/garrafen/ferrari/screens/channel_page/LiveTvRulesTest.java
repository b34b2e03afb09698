/*
 * Checks two refusals. A guest on LIVE TV sees a banner instead of the player; tapping a channel
 * creates no player, and the heart starts AuthenticationActivity. A basic user who opens a premium
 * channel from search gets the player's error text and no stream. Both tests start from openMain
 * without the splash, and the second logs in first.
 */
package tv.garrafen.ferrari.screens.channel_page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tv.garrafen.ferrari.AppHarness;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.activities.authentication.AuthenticationActivity;

/** The rules live TV rests on: a guest gets no stream and is sent to log in; a premium channel is refused to a basic user. */
@RunWith(RobolectricTestRunner.class)
public class LiveTvRulesTest {

    @Test
    public void guestGetsBannerNotStreamAndHeartSendsToLogIn() {
        Activity main = LiveTvSteps.openMain();
        LiveTvSteps.tab(main, 2);
        RecyclerView[] all = new RecyclerView[1];
        assertTrue(AppHarness.runUntil(() -> (all[0] = LiveTvSteps.channelGrid(main, false)) != null
                && all[0].getAdapter().getItemCount() == 3, 15000));
        // For a guest the video container is gone and the banner takes its place, before any row
        // is tapped.
        assertEquals(View.GONE, main.findViewById(R.id.fl_video_container).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_channel_banner).getVisibility());

        LiveTvSteps.tapRow(all[0], 0, R.id.rl_tv);
        // A fixed one-second run gives the tap time to start a player, so a null player afterwards
        // means none was made.
        AppHarness.run(1000);
        assertNull(LiveTvSteps.player(main));

        LiveTvSteps.tapRow(all[0], 0, R.id.iv_favorite);
        // The intent comes from the shadow application's queue of started activities. The heart
        // stays unselected because nothing was saved.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(all[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_favorite).isSelected());
    }

    @Test
    public void premiumChannelFoundBySearchIsRefusedToBasicUser() {
        Activity main = LiveTvSteps.logIn(LiveTvSteps.openMain(), "juan@streaming.example", "juan1234");
        RecyclerView results = LiveTvSteps.search(main, "Sports One");
        assertTrue(AppHarness.runUntil(() -> results.getAdapter().getItemCount() == 1, 10000));
        // Id 0 makes tapRow click the whole result row rather than a child view.
        LiveTvSteps.tapRow(results, 0, 0);
        TextView[] error = new TextView[1];
        // The error view is looked up again on each poll, because it can only be found once the
        // player view is inflated.
        assertTrue(AppHarness.runUntil(() -> (error[0] = main.findViewById(R.id.exo_tv_error)) != null
                && error[0].getVisibility() == View.VISIBLE, 15000));
        assertEquals("No response received. Please try again.", error[0].getText().toString());
        // A null stream URL means the player holds no media source, so the refused channel was
        // never prepared.
        assertNull(LiveTvSteps.streamUrl(main));
    }
}
