/*
 * Adds two titles to juan's My List and removes them again. Home's featured Add to My List button
 * and a series page's button each flip to Remove from My List, and Home's My List lane then shows
 * two rows. Under the fourth bottom-bar tab, My List lists both titles. Deleting the first row
 * twice empties it, leaving the empty message, a visible tvEmpty view and no Island Kitchen text
 * in the window.
 */
package tv.garrafen.ferrari.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.garrafen.ferrari.AppHarness;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.screens.home.HomeController;
import tv.garrafen.ferrari.screens.home.ProfileController;
import tv.garrafen.ferrari.screens.my_list.MyListController;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.screens.series.SeriesProfileController;

/** J6: add titles to My List (Home poster, a series page), see them under MORE > My List, remove them. */
@RunWith(RobolectricTestRunner.class)
public class J6MyListTest {

    @Test
    public void addViewAndRemove() {
        NavController nav = VodWalk.logIn("juan@streaming.example", "juan1234");
        Activity main = nav.getActivity();
        HomeController home = VodWalk.top(nav, HomeController.class);
        assertTrue(VodWalk.shows(main, "Add to My List"));
        VodWalk.tap(VodWalk.field(home, "btnAddList"));
        assertTrue(VodWalk.shows(main, "Remove from My List"));

        VodWalk.tapRow(VodWalk.lane(VodWalk.field(home, "rvContents"), 2), 1);
        SeriesProfileController series = VodWalk.top(nav, SeriesProfileController.class);
        assertTrue(VodWalk.shows(main, "Island Kitchen"));
        VodWalk.tap(VodWalk.field(series, "btnAddList"));
        assertTrue(VodWalk.shows(main, "Remove from My List"));
        main.onBackPressed();
        // Back on Home, its My List lane shows both.
        RecyclerView preview = VodWalk.field(VodWalk.top(nav, HomeController.class), "rvMyList");
        // Waits up to 15 s for the lane to hold both the featured title and the series.
        assertTrue(AppHarness.runUntil(() -> VodWalk.rows(preview) == 2, 15000));

        VodWalk.tapTab(nav, 3);
        // Called only to wait until the profile screen is on top and attached before its My List
        // entry is tapped.
        VodWalk.top(nav, ProfileController.class);
        VodWalk.tap(main.findViewById(R.id.tvMyList));
        MyListController myList = VodWalk.top(nav, MyListController.class);
        assertTrue(VodWalk.shows(main, "The Last Ferry"));
        assertTrue(VodWalk.shows(main, "Island Kitchen"));
        RecyclerView rows = VodWalk.field(myList, "recyclerView");
        assertEquals(2, VodWalk.rows(rows));
        for (int left = 1; left >= 0; left--) {
            VodWalk.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete));
            // A final copy, since the lambda below cannot capture the loop variable left, which
            // changes.
            int expected = left;
            assertTrue(AppHarness.runUntil(() -> VodWalk.rows(rows) == expected, 15000));
        }
        assertTrue(VodWalk.shows(main, "No titles in My List yet."));
        assertNull(AppHarness.findText(main.getWindow().getDecorView(), "Island Kitchen"));
        assertEquals(View.VISIBLE, VodWalk.<View>field(myList, "tvEmpty").getVisibility());
    }
}
