package tv.garrafen.ferrari.screens.home;

/**
 * Told by HomeAdapter when a poster is tapped.
 */
public interface ClickViewAdapter {
    void onClick();
}
