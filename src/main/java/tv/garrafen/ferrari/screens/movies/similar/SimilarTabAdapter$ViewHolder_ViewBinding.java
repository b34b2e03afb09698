/*
 * Connects a SimilarTabAdapter.ViewHolder to its grid item by finding the iv_thumbnail ImageView
 * and assigning it to ivThumbnail. unbind nulls that field, and calling unbind again throws
 * because the target is already cleared.
 */
package tv.garrafen.ferrari.screens.movies.similar;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class SimilarTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SimilarTabAdapter.ViewHolder target;

  public SimilarTabAdapter$ViewHolder_ViewBinding(SimilarTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
  }

  @Override
  public void unbind() {
    SimilarTabAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
  }
}
