/*
 * Walks a logged-in user through LIVE TV favourites: the user adds a channel with its heart in the
 * ALL grid, sees it in FAVORITES and removes it there. Both grids are found through LiveTvSteps
 * once their tab controllers have views. The order matters: FAVORITES must first be seen empty, so
 * the later count of one can only come from the heart tap.
 */
package tv.garrafen.ferrari.screens.channel_page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import tv.garrafen.ferrari.AppHarness;
import tv.garrafen.ferrari.R;

/** J10: a user adds a channel to the favourites with its heart, sees it in FAVORITES and removes it there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class J10FavouriteChannelsTest {

    @Test
    public void addShowAndRemoveFavourite() {
        Activity main = LiveTvSteps.logIn(LiveTvSteps.startApp(), "maria@streaming.example", "maria1234");
        LiveTvSteps.tab(main, 2);
        // One-element arrays let the waiting lambdas assign and read the grids, because a lambda
        // can only capture effectively final locals.
        RecyclerView[] all = new RecyclerView[1], favourites = new RecyclerView[1];
        assertTrue(AppHarness.runUntil(() -> (all[0] = LiveTvSteps.channelGrid(main, false)) != null
                && all[0].getAdapter().getItemCount() == 3, 15000));
        // The FAVORITES grid is looked up only after ALL has its three rows, and it is waited on
        // until empty before anything is tapped.
        favourites[0] = LiveTvSteps.channelGrid(main, true);
        assertTrue(AppHarness.runUntil(() -> favourites[0].getAdapter().getItemCount() == 0, 5000));

        LiveTvSteps.tapRow(all[0], 2, R.id.iv_favorite);   // Lifestyle Asia
        // The heart shows as selected right after the tap, before the FAVORITES list has reloaded.
        assertTrue(heart(all[0], 2).isSelected());
        assertTrue(AppHarness.runUntil(() -> favourites[0].getAdapter().getItemCount() == 1, 10000));

        ((TabLayout) main.findViewById(R.id.channelTab)).getTabAt(1).select();
        // Tab index 1 shows FAVORITES; the short run lets layout bind row 0 before it is captured
        // and read.
        AppHarness.run(500);
        AppHarness.screenshot(main, "J10-favourites");
        assertTrue(heart(favourites[0], 0).isSelected());

        LiveTvSteps.tapRow(favourites[0], 0, R.id.iv_favorite);
        // No wait is needed here: the row has already left FAVORITES by the time tapRow returns.
        assertEquals(0, favourites[0].getAdapter().getItemCount());
        // The ALL tab is fetched again from the server once the removal is confirmed.
        assertTrue(AppHarness.runUntil(() -> heart(all[0], 2) != null && !heart(all[0], 2).isSelected(), 10000));
    }

    /**
     * Returns null while the row has no bound view holder, such as while ALL is being refilled, so
     * callers check for null before isSelected.
     */
    private static View heart(RecyclerView grid, int position) {
        RecyclerView.ViewHolder row = grid.findViewHolderForAdapterPosition(position);
        return row == null ? null : row.itemView.findViewById(R.id.iv_favorite);
    }
}
