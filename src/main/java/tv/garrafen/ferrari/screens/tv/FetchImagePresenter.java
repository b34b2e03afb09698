/*
 * Declares one image-lookup call that takes a key, a file name and an ImageUrlListener and returns
 * nothing, so any result must come back through the listener.
 */
package tv.garrafen.ferrari.screens.tv;

import androidx.annotation.NonNull;

import tv.garrafen.ferrari.util.images.ImageUrlListener;

public interface FetchImagePresenter {
    void getImageUrl(@NonNull String key, @NonNull String fileName, @NonNull ImageUrlListener imageUrlListener);
}
