package tv.garrafen.ferrari.screens.nav;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tv.garrafen.ferrari.CtoGoApplication;

/**
 * The application builds the Dagger graph in onCreate; inject fills a controller's fields from it.
 */
@RunWith(RobolectricTestRunner.class)
public class NavControllerInjectionTest {

    @Test
    public void applicationGraphInjectsNavController() {
        CtoGoApplication app = (CtoGoApplication) RuntimeEnvironment.getApplication();
        NavController first = new NavController();
        NavController second = new NavController();
        app.getAppComponent().inject(first);
        app.getAppComponent().inject(second);

        assertNotNull(first.appPreferences);
        assertNotNull(first.telephonyManager);
        assertNotNull(first.connectivityManager);
        assertNotNull(first.analyticsUtil);
        // Singletons are shared; the presenter is unscoped, a new one per get().
        assertSame(first.appPreferences, second.appPreferences);
        assertNotSame(first.presenterProvider.get(), first.presenterProvider.get());
    }
}
