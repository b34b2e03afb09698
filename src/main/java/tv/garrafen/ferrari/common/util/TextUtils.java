package tv.garrafen.ferrari.common.util;

import java.text.NumberFormat;

/**
 * Text helpers; isEmpty is android.text.TextUtils' own.
 */
public class TextUtils {

    /**
     * Formats a whole amount with the given currency format (AppModule's PHP price format).
     */
    public static String getFormattedPrice(NumberFormat numberFormat, int price) {
        return numberFormat.format(price);
    }

    public static boolean isEmpty(CharSequence text) {
        return android.text.TextUtils.isEmpty(text);
    }

    /**
     * A rating sent as text, e.g. "3.5", as a number; null when it is missing, empty or not a
     * number, so the caller leaves its rating bar as it is.
     */
    public static Float parseRating(String ratings) {
        if (ratings == null) {
            return null;
        }
        try {
            return Float.parseFloat(ratings);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
