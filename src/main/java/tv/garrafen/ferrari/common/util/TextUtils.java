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
}
