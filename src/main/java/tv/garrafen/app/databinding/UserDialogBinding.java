/*
 * Inflates user_dialog and binds its ConstraintLayout root, a Button and a TextView. bind looks up
 * button_cancel and then tv_subscribe_desc, and throws NullPointerException naming the first
 * absent id. frameLayout5 needs no lookup because bind casts the root itself to it. As a result,
 * frameLayout5 and getRoot() return the same object.
 */
package tv.garrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.garrafen.app.R;

public final class UserDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  /**
   * This is the same object as rootView, so padding, visibility or listeners set through it apply
   * to the whole root.
   */
  @NonNull
  public final ConstraintLayout frameLayout5;

  @NonNull
  public final TextView tvSubscribeDesc;

  private UserDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonCancel,
      @NonNull ConstraintLayout frameLayout5, @NonNull TextView tvSubscribeDesc) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.frameLayout5 = frameLayout5;
    this.tvSubscribeDesc = tvSubscribeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params derived from parent but stays unattached. It is added by addView
    // only when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // frameLayout5 is the root view itself.
      ConstraintLayout frameLayout5 = (ConstraintLayout) rootView;

      // The root cast above cannot fail because a view is absent, only with ClassCastException if
      // the root is not a ConstraintLayout. So id is reassigned only for views that are actually
      // searched for.
      id = R.id.tv_subscribe_desc;
      TextView tvSubscribeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeDesc == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once as the root and once, already cast, as
      // frameLayout5.
      return new UserDialogBinding((ConstraintLayout) rootView, buttonCancel, frameLayout5,
          tvSubscribeDesc);
    }
    // For example, a layout lacking tv_subscribe_desc but having button_cancel leaves id at
    // tv_subscribe_desc. The message then ends in id/tv_subscribe_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
