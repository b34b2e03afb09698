/*
 * Binds the three views of a category row holder to their layout ids and clears them again on
 * unbind. Each lookup uses findRequiredViewAsType, which fails naming the quoted field when an id
 * is missing or has the wrong view type.
 */
package tv.garrafen.ferrari.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class CategoryItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryItemAdapter.ViewHolder target;

  public CategoryItemAdapter$ViewHolder_ViewBinding(CategoryItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.background = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'background'", RelativeLayout.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'categoryName'", TextView.class);
    target.categoryIcon = Utils.findRequiredViewAsType(source, R.id.iv_category_icon, "field 'categoryIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    CategoryItemAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.categoryName = null;
    target.categoryIcon = null;
  }
}
