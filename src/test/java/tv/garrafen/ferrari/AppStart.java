package tv.garrafen.ferrari;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import tv.garrafen.ferrari.activities.main.MainMvpActivity;

/**
 * The README's start command: starts the stand-in backend, launches the launcher activity, follows each activity it
 * starts, and writes a PNG of each screen under target/screens with the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() {
        Activity activity = AppHarness.start();
        assertTrue(activity instanceof MainMvpActivity);
    }
}
