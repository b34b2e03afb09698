package tv.garrafen.ferrari.screens.video.linear;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

import tv.garrafen.ferrari.R;

public class VideoTabController_ViewBinding implements Unbinder {
  private VideoTabController target;

  public VideoTabController_ViewBinding(VideoTabController target, View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", ChangeHandlerFrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    VideoTabController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
    target.progressBar = null;
  }
}
