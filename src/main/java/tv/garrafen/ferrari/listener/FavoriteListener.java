package tv.garrafen.ferrari.listener;

/**
 * Result of adding or removing a favourite channel: a message for the user, or the failure
 * (null when the server answered without success).
 */
public interface FavoriteListener {
    void onSuccess(String message);

    void onError(Throwable t);
}
