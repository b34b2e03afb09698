/*
 * Binds TvTabController's category name text, category panel and list container, and makes a tap
 * on the name call toggleCategories through a debouncing listener. unbind nulls the three fields,
 * removes that listener and throws if it is called a second time.
 */
package tv.garrafen.ferrari.screens.tv.tab;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

import tv.garrafen.ferrari.R;

public class TvTabController_ViewBinding implements Unbinder {
  private TvTabController target;

  /**
   * The name view is kept here so that unbind can remove its listener after target.tvCategoryName
   * has been nulled.
   */
  private View viewTvCategoryName;

  public TvTabController_ViewBinding(final TvTabController target, View source) {
    this.target = target;

    View view;
    // A missing tv_category_name fails here with a message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_category_name, "field 'tvCategoryName' and method 'toggleCategories'");
    target.tvCategoryName = Utils.castView(view, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    viewTvCategoryName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleCategories();
      }
    });
    target.flCategory = Utils.findRequiredViewAsType(source, R.id.fl_category, "field 'flCategory'", ChangeHandlerFrameLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", ChangeHandlerFrameLayout.class);
  }

  @Override
  public void unbind() {
    TvTabController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategoryName = null;
    target.flCategory = null;
    target.flContainer = null;

    viewTvCategoryName.setOnClickListener(null);
    viewTvCategoryName = null;
  }
}
