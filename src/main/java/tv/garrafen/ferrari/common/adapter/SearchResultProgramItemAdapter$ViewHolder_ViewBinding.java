/*
 * Connects the thumbnail, title and time fields of a program search-result holder to the views
 * with matching ids. Every lookup is required, so a layout lacking any of the three ids makes the
 * constructor throw. unbind nulls all three fields together with the stored holder.
 */
package tv.garrafen.ferrari.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class SearchResultProgramItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchResultProgramItemAdapter.ViewHolder target;

  public SearchResultProgramItemAdapter$ViewHolder_ViewBinding(
      SearchResultProgramItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultProgramItemAdapter.ViewHolder target = this.target;
    // Because the holder reference is cleared just below, calling unbind twice throws on the
    // second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}
