/*
 * Contract for turning an image path and name into a URL, reported back through a listener.
 */
package tv.garrafen.ferrari.screens.schedule;

import tv.garrafen.ferrari.util.images.ImageUrlListener;

public interface ImageRetrieverPresenter {
  void getImageUrl(String imagePath, String imageName, ImageUrlListener listener);
}
