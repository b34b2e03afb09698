/*
 * Opens each information row on the MORE tab in turn, without signing in, and checks that its page
 * shows an expected sentence. After each page the helper goes back and waits for MORE again, so
 * the next row's id is looked up on MORE's view and not on the page just left.
 */
package tv.garrafen.ferrari;

import static org.junit.Assert.assertTrue;

import com.bluelinelabs.conductor.Controller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.garrafen.ferrari.activities.main.MainMvpActivity;
import tv.garrafen.ferrari.screens.aboutus.AboutRebootController;
import tv.garrafen.ferrari.screens.contact.ContactRebootController;
import tv.garrafen.ferrari.screens.faq.FaqRebootController;
import tv.garrafen.ferrari.screens.home.ProfileController;
import tv.garrafen.ferrari.screens.privacy.PrivacyRebootController;
import tv.garrafen.ferrari.screens.terms.TermsRebootController;

/** J14: MORE's info rows open FAQ, About, Terms, Data privacy and Contact with the stand-in's texts. */
@RunWith(RobolectricTestRunner.class)
public class J14InfoPagesTest {

    @Test
    public void infoRowsShowTheServersTexts() {
        MainMvpActivity main = J1Steps.start();
        // The returned controller isn't kept, because page re-reads the top screen through
        // J1Steps.open each time.
        J1Steps.tab(main, 3, ProfileController.class);
        page(main, R.id.tvFaq, FaqRebootController.class, "How do I watch live TV?");
        page(main, R.id.tvAbout, AboutRebootController.class, "We bring live TV, movies and series to your phone.");
        page(main, R.id.tvTerms, TermsRebootController.class, "Content is for personal, non-commercial viewing only.");
        page(main, R.id.tvDataPrivacy, PrivacyRebootController.class, "We keep your account and viewing data only");
        page(main, R.id.tvContact, ContactRebootController.class, "support@streaming.example");
    }

    /**
     * Order matters: shows waits up to 10 s for the text, back pops the page, and await blocks
     * until ProfileController is on top again; without that wait, the next open could tap on the
     * page that is leaving.
     */
    private static void page(MainMvpActivity main, int row, Class<? extends Controller> screen, String text) {
        assertTrue(text, J1Steps.shows(J1Steps.open(main, row, screen), text));
        main.onBackPressed();
        J1Steps.await(main, ProfileController.class);
    }
}
