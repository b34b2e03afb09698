/*
 * Connects the thumbnail field of a channel search-result view holder to its ImageView and
 * releases it again. The constructor looks the view up by id and stores the holder, and unbind
 * clears both the stored holder and the field.
 */
package tv.garrafen.ferrari.common.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class SearchResultChannelItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchResultChannelItemAdapter.ViewHolder target;

  public SearchResultChannelItemAdapter$ViewHolder_ViewBinding(SearchResultChannelItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchResultChannelItemAdapter.ViewHolder target = this.target;
    // The holder reference is nulled below, so a second unbind call always fails here instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
  }
}
