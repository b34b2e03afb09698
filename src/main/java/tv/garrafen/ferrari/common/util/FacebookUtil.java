package tv.garrafen.ferrari.common.util;

/**
 * Declares an empty class with no fields or methods.
 */
public class FacebookUtil {
}
