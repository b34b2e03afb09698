/*
 * Renders one category as a FastAdapter item. bindView copies the model's selected flag onto the
 * row background and its name into the text, and shows the icon only for the Favorites category.
 * The view holder gets its fields through ButterKnife when it is created. getType gives
 * FastAdapter the id under which items of this kind share holders.
 */
package tv.garrafen.ferrari.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.data.model.CategoryModel;

public class CategoryItemAdapter extends AbstractItem<CategoryItemAdapter, CategoryItemAdapter.ViewHolder> {

  private final CategoryModel categoryModel;
  private final Context context;

  public CategoryItemAdapter(Context context, CategoryModel categoryModel) {
    this.context = context;
    this.categoryModel = categoryModel;
  }

  public CategoryModel getCategoryModel() {
    return categoryModel;
  }

  @Override
  public ViewHolder getViewHolder(View view) {
    return new ViewHolder(view);
  }

  @Override public void bindView(final ViewHolder holder, List<Object> payloads) {
    super.bindView(holder, payloads);

    holder.background.setSelected(categoryModel.getSelected());

    holder.categoryName.setText(categoryModel.getName());

    // The match ignores case, so "favorites" or "FAVORITES" also shows the icon. Every other name
    // hides it with GONE, which frees its space in a recycled row.
    if (categoryModel.getName().equalsIgnoreCase("Favorites")) {
      holder.categoryIcon.setVisibility(View.VISIBLE);
    } else {
      holder.categoryIcon.setVisibility(View.GONE);
    }
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_category;
  }

  @Override
  public int getType() {
    return R.id.fastadapter_category_id;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rl_bg)
    RelativeLayout background;

    @BindView(R.id.tv_category_name)
    TextView categoryName;

    @BindView(R.id.iv_category_icon)
    ImageView categoryIcon;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
