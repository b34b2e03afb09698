/*
 * Binds the header_view layout: the ConstraintLayout root, also exposed as headerContainer, a
 * RecyclerView and two TextViews. bind finds the three children by id in order and throws on the
 * first one missing; the inflate overloads create the tree and call it.
 */
package tv.garrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.garrafen.app.R;

public final class HeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final RecyclerView horizontalCardView;

  @NonNull
  public final TextView textViewAll;

  @NonNull
  public final TextView title;

  private HeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerContainer, @NonNull RecyclerView horizontalCardView,
      @NonNull TextView textViewAll, @NonNull TextView title) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.horizontalCardView = horizontalCardView;
    this.textViewAll = textViewAll;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root manually, so the binding always wraps the layout root. A
   * null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casting comes first, so a root that is not a ConstraintLayout throws ClassCastException before
   * any child is checked.
   */
  @NonNull
  public static HeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken directly, because findChildViewById searches only below it.
      ConstraintLayout headerContainer = (ConstraintLayout) rootView;

      id = R.id.horizontal_card_view;
      RecyclerView horizontalCardView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCardView == null) {
        break missingId;
      }

      id = R.id.text_view_all;
      TextView textViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewAll == null) {
        break missingId;
      }

      // Example: if horizontal_card_view exists but text_view_all does not, the block exits there
      // and R.id.title is never searched.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HeaderViewBinding((ConstraintLayout) rootView, headerContainer,
          horizontalCardView, textViewAll, title);
    }
    // Reports the first view not found, by resource name such as "tv.garrafen.app:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
