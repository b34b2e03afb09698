/*
 * Binds CategoryController's category RecyclerView by id and clears it in unbind. A missing or
 * mistyped view throws at bind time, and a second unbind throws IllegalStateException.
 */
package tv.garrafen.ferrari.screens.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class CategoryController_ViewBinding implements Unbinder {
  private CategoryController target;

  public CategoryController_ViewBinding(CategoryController target, View source) {
    this.target = target;

    target.categoryMenu = Utils.findRequiredViewAsType(source, R.id.rv_categories, "field 'categoryMenu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoryController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryMenu = null;
  }
}
