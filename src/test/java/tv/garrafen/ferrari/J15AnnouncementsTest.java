/*
 * Checks the unread marker on MORE's Notifications row. A signed-in user first sees the dot. Each
 * announcement row whose own dot is visible is then opened; its details screen must show the row's
 * first text, and after going back that row's dot must be hidden. Once back on MORE, the same
 * ProfileController instance must be on top and its dot must be gone.
 */
package tv.garrafen.ferrari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.garrafen.ferrari.activities.main.MainMvpActivity;
import tv.garrafen.ferrari.screens.announcements.AnnouncementDetailsController;
import tv.garrafen.ferrari.screens.announcements.AnnouncementListController;
import tv.garrafen.ferrari.screens.home.ProfileController;

/** J15: MORE's Notifications lists the announcements; opening one shows it and marks it read; the dot goes. */
@RunWith(RobolectricTestRunner.class)
public class J15AnnouncementsTest {

    @Test
    public void openingTheUnreadAnnouncementsClearsTheUnreadDot() throws Exception {
        MainMvpActivity main = J1Steps.logIn(J1Steps.start(), "juan@streaming.example", "juan1234");
        ProfileController more = J1Steps.tab(main, 3, ProfileController.class);
        // The dot need not be visible at once, so runUntil keeps checking for up to 10 s and
        // reports whether it became true.
        assertTrue(AppHarness.runUntil(() -> J1Steps.visible(more, R.id.iv_notif), 10000));

        AnnouncementListController list = J1Steps.open(main, R.id.tvNotifications, AnnouncementListController.class);
        assertTrue(J1Steps.shows(list, "Scheduled maintenance"));
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // row is an effectively final copy of i, so the lambda in the wait below can capture
            // it.
            int row = i;
            // The holder is looked up by position each time instead of being stored, since
            // returning from the details screen can rebind the rows.
            View unread = rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_notif);
            if (unread.getVisibility() == View.VISIBLE) {
                // The row's first text is taken as its title and must then appear on the details
                // screen.
                String title = AppHarness.texts(rows.findViewHolderForAdapterPosition(row).itemView).get(0);
                rows.findViewHolderForAdapterPosition(row).itemView.performClick();
                assertTrue(J1Steps.shows(J1Steps.await(main, AnnouncementDetailsController.class), title));
                main.onBackPressed();
                J1Steps.await(main, AnnouncementListController.class);
                assertTrue(title, AppHarness.runUntil(() -> rows.findViewHolderForAdapterPosition(row).itemView
                        .findViewById(R.id.iv_notif).getVisibility() != View.VISIBLE, 10000));
            }
        }
        main.onBackPressed();
        // Comparing with the earlier controller checks that back returns to the same MORE
        // instance, so the dot checked next is on the view observed at the start.
        assertEquals(more, J1Steps.await(main, ProfileController.class));
        assertTrue(AppHarness.runUntil(() -> !J1Steps.visible(more, R.id.iv_notif), 10000));
    }
}
