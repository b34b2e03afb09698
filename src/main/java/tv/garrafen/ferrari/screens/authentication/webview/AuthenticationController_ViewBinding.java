/*
 * Finds the web view, progress bar, toolbar title and back image by id and stores them in the
 * controller's fields. A view that is missing or of the wrong type throws at bind time. The back
 * image's click goes to back() through a debounced listener.
 */
package tv.garrafen.ferrari.screens.authentication.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

/**
 * Binds the controller's views and the back button's click handler, and releases them again in
 * unbind.
 */
public class AuthenticationController_ViewBinding implements Unbinder {
  private AuthenticationController target;

  /**
   * Keeps the clicked view so unbind can detach its listener.
   */
  private View ivBackView;

  public AuthenticationController_ViewBinding(final AuthenticationController target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_authentication, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'progressBar'", ProgressBar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitle'", TextView.class);
    // One lookup serves both the ivBack field and the click handler, so the field and the listener
    // always refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not call back()
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    AuthenticationController target = this.target;
    // A second unbind throws rather than passing silently; clearing target first is what makes
    // that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.toolbarTitle = null;
    target.ivBack = null;

    // Removing the listener drops the view's reference to the controller through the anonymous
    // class.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
