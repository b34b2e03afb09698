/*
 * Declares a view interface that adds nothing to the shared base view.
 */
package tv.garrafen.ferrari.screens.video.saved;

import tv.garrafen.ferrari.common.BaseMvpView;

public interface SavedVideosView extends BaseMvpView {
}
