/*
 * Static helpers for java.util.Date work: millisecond unit constants, SimpleDateFormat pattern
 * strings, parsing, formatting, offsetting and time-zone conversion of date strings. Each method
 * creates its own SimpleDateFormat, so no formatter state is shared between calls. The pattern
 * constants are meant as the pattern arguments and the millisecond constants as the timeValue of
 * addDate.
 */
package tv.garrafen.ferrari.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtil {

    public static final long SECOND_IN_MILLIS = 1000L;
    public static final long MINUTE_IN_MILLIS = SECOND_IN_MILLIS * 60;
    public static final long HOUR_IN_MILLIS = MINUTE_IN_MILLIS * 60;
    /**
     * 86,400,000 milliseconds.
     */
    public static final long DAY_IN_MILLIS = HOUR_IN_MILLIS * 24;

    public static final String YYYYMMDDTHHMMSSZ = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public static final String YYYYMMDDTHHMMSS = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String YYYYMMDD = "yyyy-MM-dd";
    public static final String MMDDYYYY = "MM-dd-yyyy";
    public static final String MMMMDD = "MMMM dd";
    public static final String MMMMDDYYYY = "MMMM dd, yyyy";
    public static final String MMMDDYYYY = "MMM dd, yyyy";

    public static final String HMMA = "h:mm a";
    public static final String HHMM = "hh:mm";
    public static final String A = "a";
    public static final String HHMMA = "hh:mm a";

    public static Date convertStringToDate(String stringDate, String pattern) {
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            // Strict parsing rejects out-of-range fields, such as a month of 13, instead of
            // rolling them over.
            df.setLenient(false);
            date = df.parse(stringDate);
        } catch (Exception ex) {
            return null;
        }
        return date;
    }

    public static Date addDate(Date date, int amount, long timeValue){
        Date newDate = new Date();
        // The int amount is widened to long before multiplying, so addDate(d, 2, DAY_IN_MILLIS)
        // adds 172,800,000 ms without overflow. A negative amount moves the date back.
        newDate.setTime(date.getTime() + (amount * timeValue));
        return newDate;
    }

    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(date);
    }

    /**
     * Reads the string in the device's default zone and writes it in UTC.
     */
    public static String convertDateToUtc(String stringDate, String fromPattern, String toPattern) {
        return convertDateTimezone(stringDate, fromPattern, toPattern, TimeZone.getDefault(), TimeZone.getTimeZone("UTC"));
    }

    /**
     * Reads the string as UTC and writes it in the device's default zone.
     */
    public static String convertDateToLocal(String stringDate, String fromPattern, String toPattern) {
        return convertDateTimezone(stringDate, fromPattern, toPattern, TimeZone.getTimeZone("UTC"), TimeZone.getDefault());
    }

    public static String convertDateTimezone(String stringDate,
                                             String fromPattern,
                                             String toPattern,
                                             TimeZone fromTimezone,
                                             TimeZone toTimezone) {

        SimpleDateFormat fromFormat = new SimpleDateFormat(fromPattern);
        SimpleDateFormat toFormat = new SimpleDateFormat(toPattern);

        Date date;
        String formattedDate;
        try {
            fromFormat.setTimeZone(fromTimezone);
            // The parsed instant depends on fromTimezone. For example, "10:00" read as UTC and
            // formatted with a UTC+2 target zone gives "12:00".
            date = fromFormat.parse(stringDate);

            toFormat.setTimeZone(toTimezone);
            formattedDate = toFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

        return formattedDate;
    }

    public static String convertDateToString(Date date, String pattern) {
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        df.setLenient(false);
        return df.format(date);
    }

    public static boolean isLessToday(Date date) {
        // True when the date is at or before the current moment. The two new Date() calls each
        // read the clock separately.
        return date.before(new Date()) || date.equals(new Date());
    }
}
