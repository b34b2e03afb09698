/*
 * Wires a SearchController to its layout. The etSearch view becomes searchField and forwards
 * editor actions and focus changes to the controller, and the progress bar, result list and label
 * fields are filled by id. unbind nulls those fields, removes both listeners from the kept search
 * view, and throws if called twice.
 */
package tv.garrafen.ferrari.screens.search;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class SearchController_ViewBinding implements Unbinder {
  private SearchController target;

  /**
   * Keeps the search view, so unbind can detach its two listeners after the target's searchField
   * has been set to null.
   */
  private View view7f09007d;

  public SearchController_ViewBinding(final SearchController target, View source) {
    this.target = target;

    View view;
    // A missing etSearch id fails here with a message naming the field and both handler methods.
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'searchField', method 'onEditorAction', and method 'onFocusChanged'");
    target.searchField = Utils.castView(view, R.id.etSearch, "field 'searchField'", EditText.class);
    view7f09007d = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id goes to the controller; its boolean return tells the editor whether
        // the action was consumed.
        return target.onEditorAction(p1);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // p1 is whether the search field now has focus.
        target.onFocusChanged(p1);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.rvSearchResults = Utils.findRequiredViewAsType(source, R.id.rvSearchResult, "field 'rvSearchResults'", RecyclerView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.searchField = null;
    target.progressBar = null;
    target.rvSearchResults = null;
    target.tvLabel = null;

    ((TextView) view7f09007d).setOnEditorActionListener(null);
    view7f09007d.setOnFocusChangeListener(null);
    view7f09007d = null;
  }
}
