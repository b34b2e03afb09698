/*
 * Connects a VideoEpisodeAdapter.ViewHolder to its item layout. The constructor finds the
 * thumbnail ImageView and the title TextView in the source view and assigns them to the holder.
 * unbind sets both fields back to null.
 */
package tv.garrafen.ferrari.screens.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class VideoEpisodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoEpisodeAdapter.ViewHolder target;

  public VideoEpisodeAdapter$ViewHolder_ViewBinding(VideoEpisodeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoEpisodeAdapter.ViewHolder target = this.target;
    // The target is dropped on the first unbind, so a second call fails here instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
    target.tvTitle = null;
  }
}
