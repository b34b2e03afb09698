/*
 * Wraps the item_date_view layout, whose RelativeLayout root also serves as the row container,
 * together with one text label found by id. Either inflate overload builds the tree and passes it
 * to bind, which throws if the label is absent.
 */
package tv.garrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.garrafen.app.R;

public final class ItemDateViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both fields, so changes through either
   * affect one view.
   */
  @NonNull
  public final RelativeLayout dateRowParent;

  @NonNull
  public final TextView programDateLb;

  private ItemDateViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dateRowParent, @NonNull TextView programDateLb) {
    this.rootView = rootView;
    this.dateRowParent = dateRowParent;
    this.programDateLb = programDateLb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately with addView keeps the layout root, not the parent, as the view handed
    // to bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No search here: the root itself is this view, so this step can fail only by type, never by
      // absence.
      RelativeLayout dateRowParent = (RelativeLayout) rootView;

      id = R.id.program_date_lb;
      TextView programDateLb = ViewBindings.findChildViewById(rootView, id);
      if (programDateLb == null) {
        break missingId;
      }

      return new ItemDateViewBinding((RelativeLayout) rootView, dateRowParent, programDateLb);
    }
    // Reached only after the label lookup broke out; id still holds program_date_lb's id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
