/*
 * Callback that delivers either a resolved image URL or the error that prevented it.
 */
package tv.garrafen.ferrari.util.images;

public interface ImageUrlListener {
    void showImage(String imageUrl);

    void onImageError(Throwable e);
}
