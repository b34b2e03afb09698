/*
 * Holds the image button and text view of the item_menu layout beneath a ConstraintLayout root.
 * Either inflate overload builds the layout and passes its root to bind, which looks both views up
 * by id and builds the holder, or throws naming the first one missing.
 */
package tv.garrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.garrafen.app.R;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibItemIcon;

  @NonNull
  public final TextView tvItemName;

  /**
   * Private; only bind calls it, after both child views have been found.
   */
  private ItemMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibItemIcon, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ibItemIcon = ibItemIcon;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not turned into layout params; a caller
    // adding the view later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater so that the layout root, not
    // parent, reaches bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return; id then holds ib_item_icon's id if the first search failed, or
    // tv_item_name's if only the second did.
    missingId: {
      id = R.id.ib_item_icon;
      AppCompatImageButton ibItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ibItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; another root type throws ClassCastException here.
      return new ItemMenuBinding((ConstraintLayout) rootView, ibItemIcon, tvItemName);
    }
    // Converts the numeric id to its resource name so the exception message names the missing
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
