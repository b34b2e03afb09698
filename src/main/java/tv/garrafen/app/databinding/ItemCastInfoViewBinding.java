/*
 * Binds the item_cast_info_view layout: its FrameLayout root, also exposed as flCastOrCrew, and
 * one TextView found by id. bind throws, naming that id, when the TextView is missing.
 */
package tv.garrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.garrafen.app.R;

public final class ItemCastInfoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, assigned by casting the root.
   */
  @NonNull
  public final FrameLayout flCastOrCrew;

  @NonNull
  public final TextView tvCastInfo;

  private ItemCastInfoViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCastOrCrew, @NonNull TextView tvCastInfo) {
    this.rootView = rootView;
    this.flCastOrCrew = flCastOrCrew;
    this.tvCastInfo = tvCastInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCastInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added afterwards, so parent must be non-null if
   * attachToParent is true.
   */
  @NonNull
  public static ItemCastInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cast_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCastInfoViewBinding bind(@NonNull View rootView) {
    // The cast happens before the lookup, so a root that is not a FrameLayout throws
    // ClassCastException even when tv_cast_info exists.
    FrameLayout flCastOrCrew = (FrameLayout) rootView;

    int id = R.id.tv_cast_info;
    TextView tvCastInfo = ViewBindings.findChildViewById(rootView, id);
    // With only one lookup, no labelled block is needed. The exception names the view, e.g.
    // "tv.garrafen.app:id/tv_cast_info".
    if (tvCastInfo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only with a non-null tvCastInfo, so every field of the result is set.
    return new ItemCastInfoViewBinding((FrameLayout) rootView, flCastOrCrew, tvCastInfo);
  }
}
