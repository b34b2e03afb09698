/*
 * Fills the seven view fields of a linear list item with views found by id in its root view.
 * Unbind nulls them again and may run only once.
 */
package tv.garrafen.ferrari.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class VodListAdapter$VodListViewHolder_ViewBinding implements Unbinder {
  private VodListAdapter.VodListViewHolder target;

  public VodListAdapter$VodListViewHolder_ViewBinding(VodListAdapter.VodListViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The genre field is read from the tv_category id.
    target.tvGenre = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvGenre'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDesc'", TextView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    // The divider is looked up without a type check because its field is a plain View.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    VodListAdapter.VodListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are, so any later unbind hits the null check above.
    this.target = null;

    target.tvName = null;
    target.tvGenre = null;
    target.tvDesc = null;
    target.tvOpen = null;
    target.ivThumbnail = null;
    target.ivDelete = null;
    target.viewDivider = null;
  }
}
