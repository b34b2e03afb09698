/*
 * Connects a SearchResultController's layout views to its fields and attaches two click handlers,
 * then reverses all of it on unbind. The constructor looks up each view by id in the source view
 * and fails if a view is absent or has the wrong type. unbind nulls the target's fields and
 * detaches the listeners. The binding keeps its own references to the two clickable views so their
 * listeners can still be removed after the target's fields are cleared. A binding can be unbound
 * only once.
 */
package tv.garrafen.ferrari.screens.search;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class SearchResultController_ViewBinding implements Unbinder {
  private SearchResultController target;

  private View viewSearchString;

  private View viewCloseButton;

  public SearchResultController_ViewBinding(final SearchResultController target, View source) {
    this.target = target;

    View view;
    // The search string view is both a field and the trigger for backToSearch, so it is looked up
    // once, cast for the field, and kept here for removing its listener later.
    view = Utils.findRequiredView(source, R.id.tv_search_string, "field 'searchStringView' and method 'backToSearch'");
    target.searchStringView = Utils.castView(view, R.id.tv_search_string, "field 'searchStringView'", TextView.class);
    viewSearchString = view;
    // The debouncing listener filters out clicks that arrive in quick succession, so one tap does
    // not call the handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backToSearch();
      }
    });
    target.channelProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_channels_progress_bar, "field 'channelProgressBar'", ProgressBar.class);
    target.channelResultList = Utils.findRequiredViewAsType(source, R.id.rv_channel_search_result, "field 'channelResultList'", RecyclerView.class);
    target.channelNoResults = Utils.findRequiredViewAsType(source, R.id.tv_channels_no_results, "field 'channelNoResults'", TextView.class);
    target.programProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_programs_progress_bar, "field 'programProgressBar'", ProgressBar.class);
    target.programResultList = Utils.findRequiredViewAsType(source, R.id.rv_programs_search_result, "field 'programResultList'", RecyclerView.class);
    target.programNoResults = Utils.findRequiredViewAsType(source, R.id.tv_programs_no_results, "field 'programNoResults'", TextView.class);
    // The close button has no field on the target. Only this binding holds it, which is why it is
    // kept for clearing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.iv_close_button, "method 'closeSearch'");
    viewCloseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeSearch();
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultController target = this.target;
    // target is cleared right after this check, so a second unbind call throws instead of
    // repeating the work on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchStringView = null;
    target.channelProgressBar = null;
    target.channelResultList = null;
    target.channelNoResults = null;
    target.programProgressBar = null;
    target.programResultList = null;
    target.programNoResults = null;

    viewSearchString.setOnClickListener(null);
    viewSearchString = null;
    viewCloseButton.setOnClickListener(null);
    viewCloseButton = null;
  }
}
