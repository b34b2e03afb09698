/*
 * Walks a signed-in user through the MORE tab: after J1Steps.logIn, it checks that the profile
 * screen shows the account's name and subscription texts, then opens the plans list, manage plan
 * and edit profile in turn, going back to MORE between them. J1Steps.open taps a view on the
 * current top screen and waits for the expected controller, so each open has to start from MORE.
 * The manage-plan step also requires exactly one link in the description and checks that clicking
 * it starts an activity with that URL.
 */
package tv.garrafen.ferrari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tv.garrafen.ferrari.activities.main.MainMvpActivity;
import tv.garrafen.ferrari.screens.home.EditProfileController;
import tv.garrafen.ferrari.screens.home.ProfileController;
import tv.garrafen.ferrari.screens.manage_plan.ManagePlanController;
import tv.garrafen.ferrari.screens.plan.PlanListController;

/** J13: MORE shows the account and its subscription, and opens plans, manage plan (its link opens) and edit profile. */
@RunWith(RobolectricTestRunner.class)
public class J13ProfileTest {

    @Test
    public void moreShowsTheAccountAndOpensItsPages() throws Exception {
        MainMvpActivity main = J1Steps.logIn(J1Steps.start(), "maria@streaming.example", "maria1234");
        // Index 3 is the fourth bottom-bar item; tab waits until a ProfileController with a view
        // is on top.
        ProfileController more = J1Steps.tab(main, 3, ProfileController.class);
        for (String text : new String[]{"Maria Reyes", "Trial", "Basic (trial)", "basic"}) {
            assertTrue(text, J1Steps.shows(more, text));
        }
        assertTrue(J1Steps.shows(J1Steps.open(main, R.id.tvPlans, PlanListController.class), "Studio Lumen"));
        // Back pops the plans list so that tvManagePlan is looked up on MORE's view.
        main.onBackPressed();
        ManagePlanController plan = J1Steps.open(main, R.id.tvManagePlan, ManagePlanController.class);
        assertTrue(J1Steps.shows(plan, "To make changes"));
        // The link that the screen builds stays on its text, and a tap opens it.
        TextView text = plan.getView().findViewById(R.id.tvDescription);
        URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, links.length);
        // URLSpan.onClick starts an ACTION_VIEW intent for the span's URL; Robolectric records it
        // instead of launching it, so the next started activity carries the link.
        links[0].onClick(text);
        assertEquals("http://streambox.example",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        main.onBackPressed();
        assertTrue(J1Steps.shows(J1Steps.open(main, R.id.tvEditProfile, EditProfileController.class),
                "maria@streaming.example"));
    }
}
