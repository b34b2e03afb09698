/*
 * Callbacks InformationController implements: one navigation method per information entry, plus
 * error reporting.
 */
package tv.garrafen.ferrari.screens.information;

import tv.garrafen.ferrari.common.BaseMvpView;

public interface InformationView extends BaseMvpView {

  void aboutUs();

  void faq();

  void privacy();

  void terms();

  void contact();

  void onError(String message);
}
