/*
 * Binds the announcement list layout to AnnouncementListController with ButterKnife. The list,
 * progress bar and empty-state text go into the controller's fields, and taps on the back control
 * call back(). unbind() reverses this so no views outlive the layout.
 */
package tv.garrafen.ferrari.screens.announcements;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class AnnouncementListController_ViewBinding implements Unbinder {
  private AnnouncementListController target;

  private View viewTvBack;

  public AnnouncementListController_ViewBinding(final AnnouncementListController target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'back'");
    viewTvBack = view;
    // The debouncing listener drops a repeat tap that arrives before the next frame, so one double
    // tap does not run back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    AnnouncementListController target = this.target;
    // A second unbind() fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.tvEmpty = null;

    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}
