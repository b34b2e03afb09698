/*
 * Declares a class with no fields, methods or annotations.
 */
package tv.garrafen.ferrari.screens.video.saved;

public class SavedVideosModule {
}
