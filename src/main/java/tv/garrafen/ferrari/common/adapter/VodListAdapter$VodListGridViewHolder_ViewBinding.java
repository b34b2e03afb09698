/*
 * Looks up the five views of a grid list item by id inside the item's root view, stores them in
 * the holder's fields, and clears those fields again on unbind. The constructor does every lookup
 * at once. Unbind may run only once per binding: it nulls the stored target, so a second call
 * throws IllegalStateException.
 */
package tv.garrafen.ferrari.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class VodListAdapter$VodListGridViewHolder_ViewBinding implements Unbinder {
  private VodListAdapter.VodListGridViewHolder target;

  public VodListAdapter$VodListGridViewHolder_ViewBinding(VodListAdapter.VodListGridViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The genre field is read from the tv_genre_duration id, not from tv_genre as in the search
    // holder.
    target.tvGenre = Utils.findRequiredViewAsType(source, R.id.tv_genre_duration, "field 'tvGenre'", TextView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    VodListAdapter.VodListGridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvGenre = null;
    target.ivThumbnail = null;
    target.tvPlan = null;
    target.clContainer = null;
  }
}
