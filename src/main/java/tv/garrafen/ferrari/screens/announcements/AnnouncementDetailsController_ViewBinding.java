/*
 * Wires the details screen's layout to AnnouncementDetailsController with ButterKnife: the
 * constructor looks up the title, description and poster views and the back control, and sends
 * back taps to the controller's back(). unbind() later releases all of them.
 */
package tv.garrafen.ferrari.screens.announcements;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class AnnouncementDetailsController_ViewBinding implements Unbinder {
  private AnnouncementDetailsController target;

  private View viewTvBack;

  public AnnouncementDetailsController_ViewBinding(final AnnouncementDetailsController target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so the layout and these fields must change together.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'back'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    AnnouncementDetailsController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.ivPoster = null;

    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}
