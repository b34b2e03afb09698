/*
 * Runs DateUtil's strict parsing and time-zone conversion under Robolectric with a plain
 * Application, and checks that the app's own string resources format their argument.
 */
package tv.garrafen.ferrari.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.TimeZone;

import tv.garrafen.ferrari.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtilTest {

    @Test
    public void strictParsingRejectsWhatTheLenientConversionAccepts() {
        // Every assertion below is made under API level 35; this fails first if another level is
        // configured.
        assertEquals(35, Build.VERSION.SDK_INT);
        // February has no 30th, so the strict parse returns null instead of rolling over into
        // March.
        assertNull(DateUtil.convertStringToDate("2021-02-30T20:00:00", DateUtil.YYYYMMDDTHHMMSS));
        assertNull(DateUtil.convertStringToDate(null, DateUtil.YYYYMMDD));
        // 20:00 at GMT+8 is 12:00 UTC, eight hours earlier, written in the same pattern.
        assertEquals("2021-09-09T12:00:00", DateUtil.convertDateTimezone("2021-09-09T20:00:00",
                DateUtil.YYYYMMDDTHHMMSS, DateUtil.YYYYMMDDTHHMMSS,
                TimeZone.getTimeZone("GMT+8"), TimeZone.getTimeZone("UTC")));
        // The app's own resource table is loaded: the error text takes its code.
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(true, app.getString(R.string.exo_error_msg_code, "4001").contains("4001"));
    }
}
