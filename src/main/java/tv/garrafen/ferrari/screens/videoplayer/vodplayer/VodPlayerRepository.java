/*
 * Defines an empty class with no fields, methods or behavior.
 */
package tv.garrafen.ferrari.screens.videoplayer.vodplayer;

public class VodPlayerRepository {
}
