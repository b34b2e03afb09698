/*
 * Looks up the five views of a search result item by id and stores them in the search holder's
 * fields. Unbind clears them again so the holder no longer refers to the views, and a second
 * unbind call throws because the target is already null.
 */
package tv.garrafen.ferrari.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class VodListAdapter$VodListSearchViewHolder_ViewBinding implements Unbinder {
  private VodListAdapter.VodListSearchViewHolder target;

  public VodListAdapter$VodListSearchViewHolder_ViewBinding(VodListAdapter.VodListSearchViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class, so the
    // layout must contain all five views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGenre = Utils.findRequiredViewAsType(source, R.id.tv_genre, "field 'tvGenre'", TextView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    VodListAdapter.VodListSearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvGenre = null;
    target.ivThumbnail = null;
    target.tvPlan = null;
    target.clContainer = null;
  }
}
