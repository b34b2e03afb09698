/*
 * Inflates subscription_info_dialog and exposes its RelativeLayout root plus a Button, a
 * ConstraintLayout and a TextView found inside it. Both inflate overloads hand the inflated root
 * to bind. bind looks up button_yes, frameLayout5 and info_text in that order and throws
 * NullPointerException for the first one missing. Because of this, a constructed binding never
 * holds a null view.
 */
package tv.garrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.garrafen.app.R;

public final class SubscriptionInfoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonYes;

  /**
   * Typed ConstraintLayout, so the view at this id must be a ConstraintLayout or a subclass;
   * anything else makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout frameLayout5;

  @NonNull
  public final TextView infoText;

  private SubscriptionInfoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonYes, @NonNull ConstraintLayout frameLayout5,
      @NonNull TextView infoText) {
    this.rootView = rootView;
    this.buttonYes = buttonYes;
    this.frameLayout5 = frameLayout5;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params suited to parent.
    // Attaching happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionInfoDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.button_yes;
      // The result is assigned to Button, so a view of another type at button_yes throws
      // ClassCastException instead of breaking out of the block.
      Button buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.frameLayout5;
      ConstraintLayout frameLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout5 == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // This is reached only when all three lookups returned non-null. The cast requires the
      // layout root to be a RelativeLayout.
      return new SubscriptionInfoDialogBinding((RelativeLayout) rootView, buttonYes, frameLayout5,
          infoText);
    }
    // Only the first missing id is reported. If both button_yes and info_text are absent, id still
    // holds button_yes when the break happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
