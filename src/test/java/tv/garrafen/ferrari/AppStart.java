package tv.garrafen.ferrari;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import tv.garrafen.ferrari.activities.main.MainMvpActivity;

/**
 * The README's start command: starts the stand-in backend, launches the launcher activity, follows each activity it
 * starts, taps each item of the bottom bar, and writes a PNG of each screen under target/screens with the texts it
 * shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() {
        Activity activity = AppHarness.start();
        assertTrue(activity instanceof MainMvpActivity);
        // Each item of the bottom bar, then HOME again.
        ViewGroup bar = activity.findViewById(R.id.navigation);
        for (int item : new int[]{1, 2, 3, 0}) {
            bar.getChildAt(item).performClick();
            AppHarness.run(3000);
            AppHarness.screenshot(activity, "tab-" + item);
        }
    }
}
