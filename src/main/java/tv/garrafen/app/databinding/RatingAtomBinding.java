/*
 * Inflates the rating_atom layout and holds typed references to its LinearLayout root and one
 * TextView inside it. Both inflate overloads end in bind. bind looks the TextView up by id and
 * throws NullPointerException naming the id if it is absent, so a returned binding never holds a
 * null view.
 */
package tv.garrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.garrafen.app.R;

public final class RatingAtomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ratingText;

  private RatingAtomBinding(@NonNull LinearLayout rootView, @NonNull TextView ratingText) {
    this.rootView = rootView;
    this.ratingText = ratingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingAtomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingAtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params for the root from parent, but does not attach it. The root
    // is added with addView only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.rating_atom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingAtomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new RatingAtomBinding((LinearLayout) rootView, ratingText);
    }
    // getResourceName gives the package:type/entry form, so a layout without rating_text yields a
    // message ending in id/rating_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
