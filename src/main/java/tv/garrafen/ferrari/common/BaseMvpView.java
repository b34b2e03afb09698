/*
 * MVP view contract adding calls to show and hide an offline error.
 */
package tv.garrafen.ferrari.common;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface BaseMvpView extends MvpView {

  void showOfflineError();
  void hideOfflineError();

}
