/*
 * Binds the item_view_epg_filter layout, a ConstraintLayout root with one image and one text view,
 * to typed fields. Either inflate overload builds the tree and passes its root to bind, which
 * finds both children by id and builds the holder, or throws naming the first one missing.
 */
package tv.garrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.garrafen.app.R;

public final class ItemViewEpgFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final TextView tvItemName;

  /**
   * Private; only bind calls it, once both child views have been found.
   */
  private ItemViewEpgFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemCheck, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivItemCheck = ivItemCheck;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewEpgFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means layout_ attributes on the root are not turned into layout params; the caller
    // supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewEpgFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root reaches bind; addView then attaches it, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_epg_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewEpgFilterBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return; if the check-image search fails, the name search never runs and id
    // still holds iv_item_check's id.
    missingId: {
      id = R.id.iv_item_check;
      ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type throws ClassCastException here.
      return new ItemViewEpgFilterBinding((ConstraintLayout) rootView, ivItemCheck, tvItemName);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
